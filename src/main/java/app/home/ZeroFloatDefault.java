/*
 * Each call creates a new Compose MutableState holding the Integer 0, compared with structural
 * equality.
 */
package app.home;


import kotlin.jvm.functions.Function0;

public final class ZeroFloatDefault implements Function0 {
    public ZeroFloatDefault() {
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
