package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import kotlin.jvm.functions.Function0;
import t0.s3_2;

public final class FootKeyProvider implements Function0 {
    public final int $kind;

    public FootKeyProvider(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns a new state holding 0; any other kind returns the plain string "foot".
        switch (this.$kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, s3_2.a);
            default:
                return "foot";
        }
    }
}
