package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Replays SportFilterHeaderKt.drawFilterHeader with the captured view model and with flags, its
 * lowest bit forced on, for each supplied Composer.
 */
public final class GameScreenContent implements Function2 {
    public final GameDetailVm viewModel;
    public final int flags;

    public GameScreenContent(GameDetailVm gameDetailVm, int flags) {
        this.viewModel = gameDetailVm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = this.flags;
        SportFilterHeaderKt.drawFilterHeader(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
