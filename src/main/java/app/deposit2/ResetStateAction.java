/*
 * Writes a fixed value into a captured MutableState: kinds 0 and 1 write Boolean false, while kind
 * 2 and any other kind write the Integer 1. The state given must therefore accept the type its
 * kind writes.
 */
package app.deposit2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(1);
                return Unit.INSTANCE;
            default:
                this.state.setValue(1);
                return Unit.INSTANCE;
        }
    }
}
