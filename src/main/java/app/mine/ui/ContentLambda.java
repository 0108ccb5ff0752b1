package app.mine.ui;

import androidx.compose.foundation.lazy.layout.m_2;

import ug.b0_2;

import z4.w_2;

import t0.k_2;

public final class ContentLambda implements ih.p_2 {
    public final int modifiers;
    public final w_2 host;
    public final MemberViewModel state;
    public final long duration;

    public ContentLambda(w_2 navController, MemberViewModel memberViewModel, long duration, int modifiers) {
        this.host = navController;
        this.state = memberViewModel;
        this.duration = duration;
        this.modifiers = modifiers;
    }

    /**
     * The second argument must be a non-null Integer; its value is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composerVar = (k_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the stored modifiers before m_2.f, and the result becomes
        // WalletContent's last argument.
        int n = m_2.f(this.modifiers | 1);
        MemberViewModel memberViewModel = this.state;
        long dur = this.duration;
        WalletScreenKt.WalletContent(this.host, memberViewModel, dur, composerVar, n);
        return b0_2.a;
    }
}
