/*
 * Runs the wrapped Function0 and returns Unit. kind is stored, but both branches of the switch
 * make the same call, so every kind value behaves alike.
 */
package app.talrovo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PassThroughAction implements Function0 {
    public final int kind;
    public final Function0 inner;

    public PassThroughAction(Function0 function, int kind) {
        this.kind = kind;
        this.inner = function;
    }

    @Override
    public final Object invoke() {
        Function0 function = this.inner;
        switch (this.kind) {
            case 0:
                function.invoke();
                return Unit.INSTANCE;
            default:
                function.invoke();
                return Unit.INSTANCE;
        }
    }
}
