/*
 * Holds the arguments of one LeagueList composable call and replays them with the Composer when
 * that call restarts. The passed Integer is ignored; instead, the stored changedFlags with bit 0
 * set are run through updateChangedFlags.
 */
package app.league;

import app.util2.PagingResult;

import com.dravitro.business.sport.api.cr.BallType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

/**
 * This is a recomposition callback for the league list.
 */
public final class LeagueSection implements Function2 {
    public final NavHostController navController;
    public final BallType ballType;
    public final Function0 onClick;
    public final PagingResult items;
    /**
     * The list state and items are reused as captured, so a restart shows the same PagingResult
     * and scroll state until a new LeagueSection is built.
     */
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final int changedFlags;

    public LeagueSection(NavHostController navController, BallType ballType, Function0 onClick, PagingResult items, androidx.compose.foundation.lazy.LazyListState listState, int changedFlags) {
        this.navController = navController;
        this.ballType = ballType;
        this.onClick = onClick;
        this.items = items;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LeagueListKt.LeagueList(this.navController, this.ballType, this.onClick, this.items, this.listState, composer, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
