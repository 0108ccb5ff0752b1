/*
 * Holds four untyped arguments and replays one of two composables against the Composer passed to
 * invoke. One target is the game detail state view with paging data and chat. The other is AlsaRex
 * content with its UI state, view model, a UiState and a callback. All four arguments are cast
 * only at invoke time, so their order must match the chosen kind's target.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatVm;

import app.deposit2.UiState;

import app.util2.PagingResult;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import alsarex.ui.AlsaRexScreenKt;

import alsarex.ui.AlsaRexUiState;

import alsarex.ui.AlsaRexViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * kind 0 forwards to GameDetailStateViewKt.GameDetailView and every other kind to AlsaRexContent.
 * The four args change meaning with kind: arg1 is a Modifier for kind 0 but a AlsaRexUiState
 * otherwise.
 */
public final class PaymentContent implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;

    /**
     * The four arguments come first, then flags, then kind. Nothing here checks them against kind.
     */
    public PaymentContent(Object arg1, Object arg2, Object arg3, Object arg4, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Both branches set bit 0 before updateChangedFlags, so flags 4 becomes 5 and
                // flags 0 becomes 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GameDetailStateViewKt.GameDetailView((Modifier) this.arg1, (PagingResult) this.arg2, (GameDetailVm) this.arg3, (ChatVm) this.arg4, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AlsaRexScreenKt.AlsaRexContent((AlsaRexUiState) this.arg1, (AlsaRexViewModel) this.arg2, (UiState) this.arg3, (Function0) this.arg4, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
