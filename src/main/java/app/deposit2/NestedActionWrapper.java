package app.deposit2;

import ih.a_2;
import ug.b0_2;

public final class NestedActionWrapper implements a_2 {
    public final int kind;
    public final a_2 action;

    public NestedActionWrapper(a_2 inner, int kind) {
        this.kind = kind;
        this.action = inner;
    }

    @Override
    public Object invoke() {
        // Every kind runs the wrapped action exactly once, so kind does not change behavior.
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
