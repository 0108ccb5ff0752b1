/*
 * Writes a fixed Boolean to the captured MutableState and returns Unit: false for kind 0, true for
 * every other kind.
 */
package app.sport.gamelist;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetFlagAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * kind is final, so a given instance writes the same value on every call.
     */
    public SetFlagAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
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
