package app.home;

import t0.s3_2;

import kotlin.jvm.functions.Function0;

public final class ZeroFloatDefault implements Function0 {
    public ZeroFloatDefault() {
    }

    @Override
    public final Object invoke() {
        // Same call as DefaultValueFactory type 0, but with the int literal 0.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, s3_2.a);
    }
}
