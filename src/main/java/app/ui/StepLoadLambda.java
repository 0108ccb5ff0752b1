package app.ui;

/**
 * kind 0 returns the unit value. Any other kind returns "step load".
 */
public final class StepLoadLambda implements ih.a_2 {
    public final int kind;

    public StepLoadLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ug.b0_2.a;
            default:
                return "step load";
        }
    }
}
