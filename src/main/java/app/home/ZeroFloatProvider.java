/*
 * Creates a new Float snapshot state starting at 0.0 with structural equality, so each call
 * returns an independent state.
 */
package app.home;

import kotlin.jvm.functions.Function0;

public final class ZeroFloatProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0f, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
