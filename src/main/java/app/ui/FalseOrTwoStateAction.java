/*
 * Writes a fixed value into the shared MutableState: kind 0 stores Boolean false, and any other
 * kind stores Integer 2. Callers must pair each kind with a state of the matching value type.
 */
package app.ui;

public final class FalseOrTwoStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public FalseOrTwoStateAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // The 2 is autoboxed to an Integer.
                state.setValue(2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
