/*
 * Holds every argument of one HomeVenueKt.VenueGameList call and repeats that call, returning
 * Unit, each time it is invoked with a Composer.
 */
package app.home;


import com.dravitro.bean.HomeVenueStruct;

import lannefen.LanneFenVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeVenueItemContent implements Function2 {
    public final HomeVenueStruct venue;
    public final HomeViewVm homeViewVm;
    public final androidx.navigation.NavHostController navController;
    public final boolean enabled;
    public final LanneFenVm lanneFenVm;
    /**
     * Each invocation sets bit 0 of these flags and runs them through the Compose runtime's
     * updateChangedFlags before passing them to VenueGameList.
     */
    public final int changedFlags;

    public HomeVenueItemContent(HomeVenueStruct venue, HomeViewVm homeViewVm, androidx.navigation.NavHostController navController, boolean enabled, LanneFenVm lanneFenVm, int changedFlags) {
        this.venue = venue;
        this.homeViewVm = homeViewVm;
        this.navController = navController;
        this.enabled = enabled;
        this.lanneFenVm = lanneFenVm;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is only unboxed, so a null there throws NullPointerException before
     * VenueGameList is reached.
     */
    @Override
    public final Object invoke(Object composerArg, Object num) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) num).intValue();
        int __changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeVenueKt.VenueGameList(venue, homeViewVm, navController, enabled, lanneFenVm, composer, __changed);
        return Unit.INSTANCE;
    }
}
