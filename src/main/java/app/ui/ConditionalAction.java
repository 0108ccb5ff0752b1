/*
 * Runs the wrapped action unless skipAction was set at construction, and returns Unit either way.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final boolean skipAction;
    public final Function0 action;

    public ConditionalAction(Function0 action, boolean skipAction) {
        this.skipAction = skipAction;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The flag is final, so each instance either always or never runs its action.
        if (!skipAction) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
