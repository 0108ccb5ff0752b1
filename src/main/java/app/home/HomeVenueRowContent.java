/*
 * Given a row scope, passes one venue's content to it. scope.c receives the size of venue.list, a
 * VenueKeyLambda over that list and a VenueItemContent wrapped in b1.a_2. Then z.z_2.f receives
 * the key "forward" with a wrapped VenueIconItem built from the whole venue.
 */
package app.home;

import com.dravitro.bean.HomeVenueStruct;

import java.util.List;

import lannefen.LanneFenVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVenueRowContent implements Function1 {
    public final HomeVenueStruct venue;
    /**
     * Whatever the names say, callbacks holds the HomeViewVm, viewModel holds the
     * NavHostController and onClick holds the LanneFenVm. All three go unchanged into the
     * VenueItemContent.
     */
    public final HomeViewVm callbacks;
    public final androidx.navigation.NavHostController viewModel;
    public final LanneFenVm onClick;

    public HomeVenueRowContent(HomeVenueStruct venue, HomeViewVm callbacks, androidx.navigation.NavHostController viewModel, LanneFenVm onClick) {
        this.venue = venue;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        z.z_2 scope = (z.z_2) o;
        // A null scope throws here, before venue.list is read.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        List changingItems = venue.list;
        int size = changingItems.size();
        NullLambda nullLambda = NullLambda.INSTANCE;
        VenueKeyLambda venueKeyLambda = new VenueKeyLambda(nullLambda, changingItems);
        HomeViewVm homeViewVm = callbacks;
        LanneFenVm lanneFenVm = onClick;
        androidx.navigation.NavHostController navController = viewModel;
        VenueItemContent venueItemContent = new VenueItemContent(changingItems, homeViewVm, navController, lanneFenVm);
        scope.c(size, null, venueKeyLambda, new b1.a_2(-632812321, venueItemContent, true));

        VenueIconItem venueIconItem = new VenueIconItem(venue);
        z.z_2.f(scope, null, "forward", new b1.a_2(348644253, venueIconItem, true), 1);
        return Unit.INSTANCE;
    }
}
