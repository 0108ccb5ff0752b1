package app.ui;

public final class StateResetAction2 implements ih.a_2 {
    public final int kind;
    public final t0.q1_2 state;

    public StateResetAction2(int kind, t0.q1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state must match kind. Kind 0 writes Boolean false, and any other kind writes
        // Integer 2.
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return ug.b0_2.a;
            default:
                state.setValue(2);
                return ug.b0_2.a;
        }
    }
}
