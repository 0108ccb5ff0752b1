/*
 * Wraps another action so that invoking this object runs it only if enabled was true at
 * construction. In every case it returns Unit.
 */
package app.checkin;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
