/*
 * Returns Unit for kind 0 and the fixed String "step load" for every other kind; kind is its only
 * state.
 */
package app.ui;

public final class StepLoadLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StepLoadLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return "step load";
        }
    }
}
