/*
 * Runs the wrapped Function0 and returns Unit. kind is stored, but case 0, case 1 and default all
 * make the same call, so any kind value gives the same result.
 */
package app.talrovo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    public final int kind;
    public final Function0 inner;

    public SwitchedAction(Function0 function, int kind) {
        this.kind = kind;
        this.inner = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 1:
                this.inner.invoke();
                return Unit.INSTANCE;
            default:
                this.inner.invoke();
                return Unit.INSTANCE;
        }
    }
}
