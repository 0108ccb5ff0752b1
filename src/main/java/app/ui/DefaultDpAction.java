/*
 * Builds a new Compose MutableState with structural equality at every call, so two calls never
 * share a state. Kind 0 starts it at a boxed Float 0.0. Kind 1 and every other kind start it at a
 * boxed Integer 0, so those branches produce equivalent states.
 */
package app.ui;

public final class DefaultDpAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultDpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The float literal makes the state hold a Float. Under structural equality, Float
                // 0.0 is not equal to Integer 0, so the two kinds are not interchangeable.
                float initialFloat = 0.0f;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialFloat, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                int initialInt = 0;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialInt, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                int initialValue = 0;
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
