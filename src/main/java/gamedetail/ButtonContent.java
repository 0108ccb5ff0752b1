/*
 * Captures the inputs of one GameDetailView call so the call can be repeated against whatever
 * Composer is later passed to invoke.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatVm;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * Replays GameDetailViewKt.GameDetailView with the captured nav, view model, ChatVm and enabled
 * value. flags gets its lowest bit set on each call.
 */
public final class ButtonContent implements Function2 {
    public final NavHostController nav;
    public final GameDetailVm viewModel;
    public final ChatVm chatVm;
    public final boolean enabled;
    public final int flags;

    /**
     * All five values go into final fields, so every invoke replays identical arguments.
     */
    public ButtonContent(NavHostController navController, GameDetailVm gameDetailVm, ChatVm chatVm, boolean enabled, int flags) {
        this.nav = navController;
        this.viewModel = gameDetailVm;
        this.chatVm = chatVm;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 before updateChangedFlags means flags 8 enters as 9 and flags 0 as 1. The
        // second invoke argument is only unboxed, so a non-Number there throws ClassCastException,
        // and its value is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GameDetailVm gameDetailVm = this.viewModel;
        ChatVm chatVm = this.chatVm;
        boolean enabled = this.enabled;
        GameDetailViewKt.GameDetailView(this.nav, gameDetailVm, chatVm, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
