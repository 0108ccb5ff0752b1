/*
 * Factory callback whose result depends on the kind code: kind 0 creates a new mutable state
 * holding false, and any other kind returns xk.t_2.b.
 */
package app.mine.ui;

import androidx.compose.foundation.lazy.layout.g0_2;

import kotlin.jvm.functions.Function0;

import t0.s3_2;

public final class DefaultValueAction implements Function0 {
    public final int kind;

    public DefaultValueAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh state object, so callers never share one flag.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, s3_2.a);
            default:
                return xk.t_2.b;
        }
    }
}
