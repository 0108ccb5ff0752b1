/*
 * Click handler for a toggle. When enabled, it passes the inverted checked value to the optional
 * interceptor. Unless the interceptor returns true, it then passes the inverted value to
 * onCheckedChange. It never writes checked itself, so the shown state changes only if a callback
 * updates it.
 */
package app.ui.toggle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchToggleAction implements Function0 {
    public final boolean enabled;
    public final Function1 interceptor;
    public final Function1 onCheckedChange;
    public final MutableState checked;

    public SwitchToggleAction(boolean enabled, Function1 interceptor, Function1 onCheckedChange, MutableState checked) {
        this.enabled = enabled;
        this.interceptor = interceptor;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // When disabled, a click does nothing and neither callback runs.
        if (this.enabled) {
            State checkedState = this.checked;
            Function1 interceptor = this.interceptor;
            // The interceptor may consume the change by returning true
            if (interceptor == null || !((Boolean) interceptor.invoke(Boolean.valueOf(!((Boolean) checkedState.getValue()).booleanValue()))).booleanValue()) {
                Function1 onCheckedChange = this.onCheckedChange;
                if (onCheckedChange != null) {
                    // checked is read again here. For example, false gives true for both the
                    // interceptor and this callback, unless the interceptor changed the state. If
                    // onCheckedChange is null, nothing is reported.
                    onCheckedChange.invoke(Boolean.valueOf(!((Boolean) checkedState.getValue()).booleanValue()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
