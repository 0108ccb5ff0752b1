package app.deposit2;

import ih.a_2;
import t0.q1_2;
import ug.b0_2;

public final class ResetStateAction implements a_2 {
    public final int kind;
    public final q1_2 state;

    public ResetStateAction(int kind, q1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 store Boolean.FALSE, while kind 2 and any other kind store Integer 1.
        // Choose the kind whose value type matches what the state holds.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return b0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return b0_2.a;
            case 2:
                this.state.setValue(1);
                return b0_2.a;
            default:
                this.state.setValue(1);
                return b0_2.a;
        }
    }
}
