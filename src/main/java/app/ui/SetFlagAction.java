package app.ui;

import core.Unit;
import functions.Function0;
import runtime.MutableState2;

/**
 * Kind 0 sets the state to false; any other kind sets it to true.
 */
public final class SetFlagAction implements Function0<Object> {
    public final int kind;
    public final MutableState2 state;

    public SetFlagAction(int kind, MutableState2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
