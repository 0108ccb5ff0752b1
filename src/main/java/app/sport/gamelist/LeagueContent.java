/*
 * Replays LeagueSection for one league at a given index, using the nav controller and SportHomeVm
 * captured at construction. The Integer argument is unboxed and ignored. The stored changed mask
 * goes in with its lowest bit set, adjusted by updateChangedFlags.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import app.home2.SportHomeVm;

import com.dravitro.business.sport.bean.LeagueGames;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LeagueContent implements Function2 {
    public final androidx.navigation.NavHostController navController;
    public final SportHomeVm sportHomeVm;
    public final LeagueGames leagueGames;
    /**
     * Forwarded unchanged to LeagueSection alongside the league it belongs to.
     */
    public final int index;
    public final int changed;

    public LeagueContent(androidx.navigation.NavHostController navController, SportHomeVm sportHomeVm, LeagueGames leagueGames, int index, int changed) {
        this.navController = navController;
        this.sportHomeVm = sportHomeVm;
        this.leagueGames = leagueGames;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        LeagueGamesComposablesKt.LeagueSection(this.navController, this.sportHomeVm, this.leagueGames, this.index, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
