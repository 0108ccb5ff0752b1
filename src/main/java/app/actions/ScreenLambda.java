package app.actions;

import ih.p_2;

import ug.b0_2;

public final class ScreenLambda implements p_2 {
    public final int changed;

    public ScreenLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, and changed has its lowest bit set, so 2 becomes 3.
        LoginScreenKt.LoginScreenPreview((t0.k_2) obj, androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1));
        return b0_2.a;
    }
}
