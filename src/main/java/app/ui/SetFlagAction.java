/*
 * Sets one Boolean state to a fixed value, false for kind 0 and true for any other kind, and
 * returns Unit. Unlike BooleanStateAction it never reads the current value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetFlagAction implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    public SetFlagAction(int kind, MutableState state) {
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
