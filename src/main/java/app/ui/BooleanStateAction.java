/*
 * Writes to one Boolean state: kind 0 flips it, kind 1 sets it to false and any other kind sets it
 * to true.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BooleanStateAction implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    public BooleanStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state must already hold a Boolean; null or another type fails the cast or
                // the unboxing here.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
