/*
 * Builds the list content from a paging result: one entry per item of the success data, followed
 * by a single "foot" entry. The receiver's c gets four things: the list size, an n1_2 built from
 * FlowHandler(0) (which returns each LeagueGames id) and the list, a LeagueItemClickHandler over
 * MiscAction(1) and the list, and a LeagueGamesItem wrapped in b1.a_2. The footer is added after
 * c, so it follows every league entry.
 */
package app.sport.gamelist;

import app.home2.SportHomeVm;

import app.util2.PagingResult;

import app.ui.bonus.MiscAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import j0.n1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LeagueLazyColumn implements Function1 {
    public final PagingResult pagingResult;
    public final androidx.navigation.NavHostController navController;
    public final SportHomeVm sportHomeVm;
    public final int changed;

    public LeagueLazyColumn(PagingResult pagingResult, androidx.navigation.NavHostController navController, SportHomeVm sportHomeVm, int changed) {
        this.pagingResult = pagingResult;
        this.navController = navController;
        this.sportHomeVm = sportHomeVm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope) {
        z.z_2 lazyListScope = (z.z_2) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // pagingResult must be a PagingResult.Success whose data is a List. Any other subtype or
        // data type throws ClassCastException here.
        List list = (List) ((PagingResult.Success) this.pagingResult).data;
        FlowHandler flowHandler = new FlowHandler(0);
        MiscAction miscAction = new MiscAction(1);
        int size = list.size();
        n1_2 keyLambda = new n1_2(flowHandler, 1, list);
        LeagueItemClickHandler onItemClick = new LeagueItemClickHandler(miscAction, list);
        LeagueGamesItem gamesItem = new LeagueGamesItem(list, this.navController, this.sportHomeVm, this.changed);
        lazyListScope.c(size, keyLambda, onItemClick, new b1.a_2(-632812321, gamesItem, true));
        z.z_2.f(lazyListScope, null, "foot", GameListComposables.gameListRowLambda, 1);
        return Unit.INSTANCE;
    }
}
