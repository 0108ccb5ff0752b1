/*
 * Builds the lazy column body for the home venue list: one row for each element of the captured
 * list, followed by one trailing spacer. The view model, navigator, LanneFenVm, state holder and
 * theme are only forwarded to each row's VenueItemContent.
 */
package app.home.venue;

import java.util.List;

import app.homeview.HomeViewModel;

import lannefen.LanneFenVm;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.lazy.state.z_2;

public final class VenueListLambda implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final HomeViewModel handler;
    public final androidx.navigation.NavHostController navigator;
    public final LanneFenVm callbacks;
    public final MutableState stateHolder;
    public final State theme;

    public VenueListLambda(List list, HomeViewModel homeViewModel, androidx.navigation.NavHostController navController, LanneFenVm lanneFenVm, MutableState stateHolder, State theme) {
        this.items = list;
        this.handler = homeViewModel;
        this.navigator = navController;
        this.callbacks = lanneFenVm;
        this.stateHolder = stateHolder;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 lazyListScope = (z_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The count is taken from list.size() on every run, and the same list is given to
        // ItemAccessor and twice to VenueItemContent, so the rows index into exactly the list that
        // was counted.
        List list = this.items;
        lazyListScope.c(
            list.size(),
            null,
            new HomeVenueKt.ItemAccessor(list),
            new b1.a_2(-1091073711, new HomeVenueKt.VenueItemContent(list, list, this.handler, this.navigator, this.callbacks, this.stateHolder, this.theme), true)
        );
        // trailing spacer item
        z_2.f(lazyListScope, null, null, SpacerItemComposables.spacerContent, 3);
        return Unit.INSTANCE;
    }
}
