/*
 * Fills a LazyColumn receiver with the home venue groups, then one trailing item. invoke passes
 * the list size, an ItemListAccessor and a composable wrapping HomeVenueKt.VenueGroupItem to c. It
 * then appends ItemComposables.itemContent through z_2.f, so that content follows the last group
 * even when items is empty.
 */
package app.home.ui;

import app.homeview.HomeViewModel;

import java.util.List;

import lannefen.LanneFenVm;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.lazy.state.z_2;

public final class VenueListContent implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final HomeViewModel viewModelMain;
    public final androidx.navigation.NavHostController navController;
    public final LanneFenVm lanneFenVm;
    public final MutableState mutableState;
    public final State stateValue;

    public VenueListContent(List list, HomeViewModel homeViewModel, androidx.navigation.NavHostController navController, LanneFenVm lanneFenVm, MutableState mutableState, State stateValue) {
        this.items = list;
        this.viewModelMain = homeViewModel;
        this.navController = navController;
        this.lanneFenVm = lanneFenVm;
        this.mutableState = mutableState;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 lazyListScope = (z_2) obj;
        // Fails at once if the scope argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        // VenueGroupItem receives the same list twice, along with the view model, navigation
        // controller, LanneFenVm and both state holders captured at construction.
        lazyListScope.c(list.size(), null, new HomeVenueKt.ItemListAccessor(list), new b1.a_2(-1091073711, new HomeVenueKt.VenueGroupItem(list, list, this.viewModelMain, this.navController, this.lanneFenVm, this.mutableState, this.stateValue), true));
        z_2.f(lazyListScope, null, null, ItemComposables.itemContent, 3);
        return Unit.INSTANCE;
    }
}
