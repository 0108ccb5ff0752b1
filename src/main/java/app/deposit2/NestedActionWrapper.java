/*
 * Runs the wrapped Function0 once per invoke and returns Unit. Both branches of the switch do the
 * same thing, so kind has no effect on what happens.
 */
package app.deposit2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NestedActionWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public NestedActionWrapper(Function0 inner, int kind) {
        this.kind = kind;
        this.action = inner;
    }

    @Override
    public Object invoke() {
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
