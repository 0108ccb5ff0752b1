package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import kotlin.jvm.functions.Function0;
import t0.s3_2;

public final class ZeroIntProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each call returns a new state that starts at integer 0.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, s3_2.a);
    }
}
