/*
 * Writes a fixed Boolean into a captured MutableState each time it is invoked: kind 0 writes
 * false, and any other kind, negatives included, writes true.
 */
package app.deposit2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BoolStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public BoolStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
