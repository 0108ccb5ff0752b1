/*
 * Binds a two-argument action to one GameBean and its LeagueGames so it can be called with no
 * arguments. Each call runs action with those two values and returns Unit.
 */
package app.sport.gamelist;

import com.dravitro.business.sport.bean.GameBean;

import com.dravitro.business.sport.bean.LeagueGames;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class InvokeAction implements Function0 {
    public final Function2 action;
    public final GameBean gameBean;
    public final LeagueGames leagueGames;

    public InvokeAction(Function2 action, GameBean gameBean, LeagueGames leagueGames) {
        this.action = action;
        this.gameBean = gameBean;
        this.leagueGames = leagueGames;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.gameBean, this.leagueGames);
        return Unit.INSTANCE;
    }
}
