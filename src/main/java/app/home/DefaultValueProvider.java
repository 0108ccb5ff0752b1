package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import kotlin.jvm.functions.Function0;
import t0.s3_2;

public final class DefaultValueProvider implements Function0 {
    public final int $kind;

    public DefaultValueProvider(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a float state at 0.0f; every other kind gives a Boolean state starting
        // false.
        switch (this.$kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0f, s3_2.a);
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, s3_2.a);
        }
    }
}
