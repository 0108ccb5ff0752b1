/*
 * Creates a new Int snapshot state with structural equality. It starts at 0 for kind 0 and at -1
 * for every other kind, so callers must pass the kind that matches the starting value they need.
 */
package app.home;

import kotlin.jvm.functions.Function0;

public final class IndexProvider implements Function0 {
    public final int $kind;

    public IndexProvider(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(-1, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
