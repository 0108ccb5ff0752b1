/*
 * Replays GameItem for one game and its league with the modifier, label and two-argument click
 * function captured at construction. Each invocation uses the Composer it is given and the stored
 * changed mask with its lowest bit set, adjusted by updateChangedFlags.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import com.dravitro.business.sport.bean.GameBean;

import com.dravitro.business.sport.bean.LeagueGames;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Calls GameItem from GameItemCardKt, which is separate from renderGameItem in GameItemKt. It carries
 * no SportHomeVm, index or defaults.
 */
public final class GameDetailContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final GameBean gameBean;
    public final LeagueGames leagueGames;
    public final String label;
    public final Function2 onGameClick;
    /**
     * The caller's mask is kept as is. Only a copy with bit 0 set is passed on.
     */
    public final int changed;

    public GameDetailContent(androidx.compose.ui.Modifier modifier, GameBean gameBean, LeagueGames leagueGames, String label, Function2 onGameClick, int changed) {
        this.modifier = modifier;
        this.gameBean = gameBean;
        this.leagueGames = leagueGames;
        this.label = label;
        this.onGameClick = onGameClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        androidx.compose.ui.Modifier modifier = this.modifier;
        GameBean gameBean = this.gameBean;
        GameItemCardKt.GameItem(modifier, gameBean, this.leagueGames, this.label, this.onGameClick, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
