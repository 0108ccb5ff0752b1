/*
 * Stores the view model, game and flags of one drawGameBadges call, so that call can run again
 * later with whatever Composer is passed in. The second argument is read as a number and then
 * discarded. The changed mask passed on is the value updateChangedFlags returns for the adjusted
 * flags.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dravitro.business.sport.bean.GameBean;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Holds the arguments of GameCardBadgesKt.drawGameBadges. Each invoke forwards them unchanged,
 * except that flags gets its lowest bit set, e.g. 4 becomes 5.
 */
public final class GameBadgesRestart implements Function2 {
    public final GameDetailVm viewModel;
    public final GameBean game;
    public final int flags;

    public GameBadgesRestart(GameDetailVm gameDetailVm, GameBean gameBean, int flags) {
        this.viewModel = gameDetailVm;
        this.game = gameBean;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = this.flags;
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GameDetailVm gameDetailVm = this.viewModel;
        GameBean gameBean = this.game;
        GameCardBadgesKt.drawGameBadges(gameDetailVm, gameBean, composer, changed);
        return Unit.INSTANCE;
    }
}
