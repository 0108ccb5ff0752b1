package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import kotlin.jvm.functions.Function0;
import t0.s3_2;

public final class ZeroFloatProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each call builds a new state that starts at 0.0f.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0f, s3_2.a);
    }
}
