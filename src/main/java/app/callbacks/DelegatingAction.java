/*
 * Wraps a Function0 so that invoking it calls the delegate and returns Unit. Both kind branches do
 * the same thing, so kind has no effect on behaviour.
 */
package app.callbacks;

import kotlin.Unit;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function0 delegate;

    public DelegatingAction(kotlin.jvm.functions.Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
