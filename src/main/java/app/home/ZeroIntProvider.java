/*
 * Works like ZeroFloatProvider, except that the new state holds the Int 0 instead of a float.
 */
package app.home;

import kotlin.jvm.functions.Function0;

public final class ZeroIntProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
