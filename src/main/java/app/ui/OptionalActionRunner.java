/*
 * Invokes action at most once per call and returns Unit, not what action returns. The kind is
 * fixed at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Invokes the wrapped action; for kind 0 the action may be null and is then skipped.
public final class OptionalActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public OptionalActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            // Kinds other than 0 have no null check, so a null action throws NullPointerException
            // here.
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
