package app.league;

import app.util2.PagingResult;

import com.dravitro.business.sport.api.cr.BallType;

import ih.a_2;
import ih.p_2;

import t0.k_2;

import z4.w_2;

/**
 * This is a recomposition callback for the league list. The constructor parameter `listState` is
 * stored as `modifier`.
 */
public final class LeagueSection implements p_2 {
    public final w_2 viewModel;
    public final BallType ballType;
    public final a_2 onClick;
    public final PagingResult items;
    public final z.b0_2 modifier;
    public final int changedFlags;

    public LeagueSection(w_2 navController, BallType ballType, a_2 onClick, PagingResult items, z.b0_2 listState, int changedFlags) {
        this.viewModel = navController;
        this.ballType = ballType;
        this.onClick = onClick;
        this.items = items;
        this.modifier = listState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // As in LeagueContent, bit 1 is ORed into the captured flags. The Integer argument is
        // ignored.
        int intValue = androidx.compose.foundation.lazy.layout.m_2.f(this.changedFlags | 1);
        LeagueListKt.LeagueList(this.viewModel, this.ballType, this.onClick, this.items, this.modifier, composer, intValue);
        return ug.b0_2.a;
    }
}
