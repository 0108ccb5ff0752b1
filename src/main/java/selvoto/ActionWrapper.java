package selvoto;

import ih.a_2;

import ug.b0_2;

/**
 * Every kind runs the wrapped action exactly once and returns the same value.
 */
public final class ActionWrapper implements a_2 {
    public final int kind;
    public final a_2 action;

    public ActionWrapper(a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return b0_2.a;
            default:
                this.action.invoke();
                return b0_2.a;
        }
    }
}
