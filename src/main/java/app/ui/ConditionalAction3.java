/*
 * Calls the wrapped action only when enabled is true and otherwise does nothing; both paths return
 * Unit. enabled is final, so the choice is fixed when the object is built.
 */
package app.ui;

public final class ConditionalAction3 implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;

    public ConditionalAction3(kotlin.jvm.functions.Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
