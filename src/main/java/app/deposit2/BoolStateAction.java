package app.deposit2;

import ih.a_2;
import t0.q1_2;
import ug.b0_2;

public final class BoolStateAction implements a_2 {
    public final int kind;
    public final q1_2 state;

    public BoolStateAction(int kind, q1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Kind 0 stores false. Every other kind, negatives included, stores true.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return b0_2.a;
            default:
                this.state.setValue(Boolean.TRUE);
                return b0_2.a;
        }
    }
}
