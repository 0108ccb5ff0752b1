package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import ih.a_2;
import t0.s3_2;

public final class DefaultValueProvider implements a_2 {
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
                return g0_2.w(0.0f, s3_2.a);
            default:
                return g0_2.w(Boolean.FALSE, s3_2.a);
        }
    }
}
