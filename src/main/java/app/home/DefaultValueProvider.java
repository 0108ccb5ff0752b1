/*
 * Returns a new snapshot state on each call: a Float starting at 0.0 for kind 0, and a Boolean
 * starting at false for any other kind.
 */
package app.home;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int $kind;

    public DefaultValueProvider(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // With structural equality, writing a value equal to the current one does not
                // count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0f, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
