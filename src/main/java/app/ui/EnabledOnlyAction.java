/*
 * Runs the wrapped action only when the flag captured at construction is true, and returns Unit
 * either way.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnabledOnlyAction implements Function0<Object> {
    public final Function0 action;
    public final boolean enabled;

    public EnabledOnlyAction(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }

        return Unit.INSTANCE;
    }
}
