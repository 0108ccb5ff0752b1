/*
 * Turns a checked flag captured at construction into a click action that reports the opposite
 * value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final Function1 onToggle;
    public final boolean checked;

    public ToggleAction(boolean checked, Function1 onToggle) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // The flag is final, so repeated invocations send the same value. For example, an instance
        // built with false sends true every time.
        Boolean newState = !checked;
        this.onToggle.invoke(newState);
        return Unit.INSTANCE;
    }
}
