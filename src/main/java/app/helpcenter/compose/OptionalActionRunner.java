/*
 * Runs a stored Function0 and returns Unit, with switchKind choosing between a direct call and a
 * null-checked call.
 */
package app.helpcenter.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {
    public final int switchKind;
    public final Function0 action;

    /**
     * The int named flags is the branch selector. With 0 the action is called without a check, so
     * the action must not be null in that case.
     */
    public OptionalActionRunner(Function0 action, int flags) {
        this.switchKind = flags;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.switchKind) {
            case 0: {
                Function0 currentAction = this.action;
                Function0 toRun = currentAction;
                toRun.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // This variant tolerates a missing action.
                Function0 wrapped = this.action;
                if (wrapped != null) {
                    wrapped.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
