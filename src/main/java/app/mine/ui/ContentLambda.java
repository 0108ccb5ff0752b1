/*
 * Recomposition callback that calls the WalletContent composable again with the captured
 * controller, view model and duration. Compose passes a Composer and an Integer; the Integer's
 * value is ignored, and the flags argument comes from the captured modifiers value with bit 0 set,
 * passed through m_2.f.
 */
package app.mine.ui;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int modifiers;
    public final NavHostController host;
    public final MemberViewModel state;
    public final long duration;

    public ContentLambda(NavHostController navController, MemberViewModel memberViewModel, long duration, int modifiers) {
        this.host = navController;
        this.state = memberViewModel;
        this.duration = duration;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit whatever the stored value is, so 6 becomes 7 before m_2.f
        // runs.
        int n = m_2.f(this.modifiers | 1);
        MemberViewModel memberViewModel = this.state;
        long dur = this.duration;
        WalletScreenKt.WalletContent(this.host, memberViewModel, dur, composerVar, n);
        return Unit.INSTANCE;
    }
}
