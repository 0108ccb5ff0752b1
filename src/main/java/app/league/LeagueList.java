package app.league;

import app.util2.PagingResult;

import com.dravitro.business.sport.api.cr.BallType;

import ih.l_2;

import java.util.List;

import jh.k_2;

import ug.b0_2;

import app.lazy.state.z_2;

import z4.w_2;

public final class LeagueList implements l_2 {
    public final PagingResult items;
    public final w_2 viewModel;
    public final BallType ballType;

    public LeagueList(PagingResult items, w_2 navController, BallType ballType) {
        this.items = items;
        this.viewModel = navController;
        this.ballType = ballType;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 scope = (z_2) obj;
        k_2.f(scope, "$this$LazyColumn");
        // The cast assumes the result is already a Success. Any other PagingResult state throws
        // ClassCastException, so this must run only once data has loaded.
        List list = (List) ((PagingResult.Success) this.items).data;
        int size = list.size();
        LeagueIndexLambda leagueIndexLambda = new LeagueIndexLambda(LeagueItemKeyLambda.INSTANCE, list);
        w_2 navController = this.viewModel;
        BallType ballType = this.ballType;
        LeagueItemsContent leagueItemsContent = new LeagueItemsContent(list, navController, ballType);
        // There is one lazy item per list entry, with keys derived from the same list. A single
        // spacer row is then appended after all items.
        scope.c(size, null, leagueIndexLambda, new b1.a_2(-632812321, leagueItemsContent, true));
        z_2.f(scope, null, null, SpacerSingletons.spacerRowLambda, 3);
        return b0_2.a;
    }
}
