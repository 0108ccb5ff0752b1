package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import ih.a_2;
import t0.s3_2;

public final class ZeroIntProvider implements a_2 {
    @Override
    public final Object invoke() {
        // Each call returns a new state that starts at integer 0.
        return g0_2.w(0, s3_2.a);
    }
}
