/*
 * Captures every argument of renderGameItem: the view model, modifier, game, label, index, league,
 * two functions and the changed and defaults masks. It replays that call each time it is invoked
 * with a Composer. The Integer second argument is unboxed and otherwise unused.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import com.dravitro.business.sport.bean.GameBean;

import com.dravitro.business.sport.bean.LeagueGames;

import app.home2.SportHomeVm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class GameContent implements Function2 {
    public final SportHomeVm sportHomeVm;
    public final androidx.compose.ui.Modifier modifier;
    public final GameBean gameBean;
    public final String label;
    public final int index;
    public final LeagueGames leagueGames;
    /**
     * onGameClick and callback are forwarded as is. Nothing here invokes them.
     */
    public final Function2 onGameClick;
    public final Function1 callback;
    public final int changed;
    /**
     * Forwarded unchanged as the final argument. Only changed is altered, by setting bit 0 and
     * passing it through updateChangedFlags.
     */
    public final int defaults;

    public GameContent(SportHomeVm sportHomeVm, androidx.compose.ui.Modifier modifier, GameBean gameBean, String label, int index, LeagueGames leagueGames, Function2 onGameClick, Function1 callback, int changed, int defaults) {
        this.sportHomeVm = sportHomeVm;
        this.modifier = modifier;
        this.gameBean = gameBean;
        this.label = label;
        this.index = index;
        this.leagueGames = leagueGames;
        this.onGameClick = onGameClick;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        GameItemKt.renderGameItem(this.sportHomeVm, this.modifier, this.gameBean, this.label, this.index, this.leagueGames, this.onGameClick, this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
