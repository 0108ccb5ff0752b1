/*
 * Kind 0 yields a new Int snapshot state starting at 0. Any other kind yields the constant string
 * "foot", the same key VenueListContent gives its footer.
 */
package app.home;

import kotlin.jvm.functions.Function0;

public final class FootKeyProvider implements Function0 {
    public final int $kind;

    public FootKeyProvider(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return "foot";
        }
    }
}
