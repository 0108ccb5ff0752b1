/*
 * Calls action once per invocation and returns Unit. Kind 0 and every other kind take identical
 * branches, and a null action throws NullPointerException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Runs the wrapped action.
public final class RepeatedActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public RepeatedActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
