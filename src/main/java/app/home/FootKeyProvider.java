package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import ih.a_2;
import t0.s3_2;

public final class FootKeyProvider implements a_2 {
    public final int $kind;

    public FootKeyProvider(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns a new state holding 0; any other kind returns the plain string "foot".
        switch (this.$kind) {
            case 0:
                return g0_2.w(0, s3_2.a);
            default:
                return "foot";
        }
    }
}
