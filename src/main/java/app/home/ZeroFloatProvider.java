package app.home;

import androidx.compose.foundation.lazy.layout.g0_2;
import ih.a_2;
import t0.s3_2;

public final class ZeroFloatProvider implements a_2 {
    @Override
    public final Object invoke() {
        // Each call builds a new state that starts at 0.0f.
        return g0_2.w(0.0f, s3_2.a);
    }
}
