/*
 * Writes a constant into the captured MutableState based on kind: true for kind 1, false for kind
 * 0, and the Integer 0 for any other kind. Every path returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateResetAction(final int kind, final MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 1:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 0:
                this.state.setValue(false);
                // break leaves the switch, and the return below gives the same Unit as the other
                // branches.
                break;
            default:
                // An Integer is written here, not a Boolean. Because MutableState is raw, the
                // state must already hold numbers when used with these kinds.
                state.setValue(0);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
