/*
 * Two one-argument callbacks, selected by variant. Variant 0 keeps a boolean state in step with a
 * checked control, and it clears a second state whenever the first turns on. Any other variant
 * takes a boolean: true sets the lock view model's pending flag, and false navigates to lock
 * settings in cancel mode.
 */
package app.compose;

import kotlin.Unit;
import controls.CheckedState;
import kotlin.jvm.internal.Intrinsics;
import app.lock.LockSettingsMode;
import app.lock.LockStatusVm;
import androidx.navigation.NavController;
import app.ui.route.Route.LockSettingsRoute;
import androidx.compose.runtime.MutableState;

public final class StateToggleListener implements functions.Function1 {
    public final Object primary;
    public final Object secondary;
    // Selects which of the bundled lambda bodies runs
    public final int variant;

    public StateToggleListener(Object obj, int i, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CheckedState state = (CheckedState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                MutableState mutableState2 = (MutableState) this.primary;
                // The state is written only when it differs from the control. A repeated event
                // with the same checked value therefore changes nothing and leaves the second
                // state alone.
                if (((Boolean) mutableState2.getValue()).booleanValue() != state.isChecked()) {
                    mutableState2.setValue(state.isChecked());
                    // The state is re-read after the write, so checked true sets the second state
                    // to false and checked false leaves it as it was.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((MutableState) this.secondary).setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Object navController = this.secondary;
                Object statusVm = this.primary;
                if (booleanValue) {
                    ((LockStatusVm) statusVm).pending.setValue(Boolean.TRUE);
                } else {
                    LockSettingsRoute.instance.navigateWithLockMode((NavController) navController, LockSettingsMode.CANCEL);
                }
                return Unit.INSTANCE;
        }
    }
}
