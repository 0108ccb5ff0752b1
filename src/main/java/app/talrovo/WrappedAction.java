/*
 * Runs the wrapped Function0 and returns Unit. kind is stored, but case 0 and default make the
 * same call, so the kind value does not change what happens.
 */
package app.talrovo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WrappedAction implements Function0 {
    public final int kind;
    public final Function0 inner;

    public WrappedAction(Function0 function, int kind) {
        this.kind = kind;
        this.inner = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.inner.invoke();
                return Unit.INSTANCE;
            default:
                this.inner.invoke();
                return Unit.INSTANCE;
        }
    }
}
