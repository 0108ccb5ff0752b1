/*
 * No-argument factory that returns a fixed value per kind. Kinds 0, 1 and any value above 3 give
 * Unit, kind 2 gives the Integer 3, and kind 3 gives a new state.
 */
package app.message;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantLambda implements Function0 {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return 3;
            case 3:
                // Each call creates a separate MutableState that starts at false and compares
                // values by structural equality.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
