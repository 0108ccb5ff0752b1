/*
 * Fills a lazy list scope with one entry per element of items. It passes the item count, a
 * VenueListGetter over the list, and a VenueItemContent wrapped in b1.a_2 to the scope's c method.
 * The list is held by reference, so its size is read each time invoke runs.
 */
package app.homeview;

import lannefen.LanneFenVm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.lazy.state.z_2;

import androidx.navigation.NavHostController;

public final class VenueListContent implements Function1 {
    public final List items;
    public final HomeViewModel headerState;
    public final NavHostController navController;
    public final LanneFenVm loadState;

    public VenueListContent(List items, HomeViewModel headerState, NavHostController navController, LanneFenVm loadState) {
        this.items = items;
        this.headerState = headerState;
        this.navController = navController;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(Object scope) {
        z_2 listScope = (z_2) scope;
        List list = this.items;
        int size = list.size();
        VenueListGetter venueListGetter = new VenueListGetter(list);
        // The same list is passed as both of the first two arguments; the header, navigation and
        // load state objects are passed on unchanged.
        VenueItemContent venueItemContent = new VenueItemContent(list, list, this.headerState, this.navController, this.loadState);
        // null is passed as the second argument to c, and the count comes from the size read
        // above.
        listScope.c(size, null, venueListGetter, new b1.a_2(-1091073711, venueItemContent, true));
        return Unit.INSTANCE;
    }
}
