package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import ih.a_2;
import t0.s3_2;

public final class IndexProvider implements a_2 {
    public final int $kind;

    public IndexProvider(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 starts the state at 0; any other kind starts it at -1.
        switch (this.$kind) {
            case 0:
                return g0_2.w(0, s3_2.a);
            default:
                return g0_2.w(-1, s3_2.a);
        }
    }
}
