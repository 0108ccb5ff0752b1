/*
 * Fills a lazy column scope with one row per league in a loaded PagingResult, then appends a
 * spacer row. Keys come from LeagueIndexLambda over the list, and each row's content is a
 * LeagueItemsContent bound to the list, the NavHostController and the BallType.
 */
package app.league;

import app.util2.PagingResult;

import com.dravitro.business.sport.api.cr.BallType;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.lazy.state.z_2;

import androidx.navigation.NavHostController;

public final class LeagueList implements Function1 {
    public final PagingResult items;
    public final NavHostController viewModel;
    public final BallType ballType;

    public LeagueList(PagingResult items, NavHostController navController, BallType ballType) {
        this.items = items;
        this.viewModel = navController;
        this.ballType = ballType;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 scope = (z_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // This is only valid once items is a PagingResult.Success; any other result fails this
        // cast. An empty list adds no rows but still adds the spacer.
        List list = (List) ((PagingResult.Success) this.items).data;
        int size = list.size();
        LeagueIndexLambda leagueIndexLambda = new LeagueIndexLambda(LeagueItemKeyLambda.INSTANCE, list);
        NavHostController navController = this.viewModel;
        BallType ballType = this.ballType;
        LeagueItemsContent leagueItemsContent = new LeagueItemsContent(list, navController, ballType);
        scope.c(size, null, leagueIndexLambda, new b1.a_2(-632812321, leagueItemsContent, true));
        z_2.f(scope, null, null, SpacerSingletons.spacerRowLambda, 3);
        return Unit.INSTANCE;
    }
}
