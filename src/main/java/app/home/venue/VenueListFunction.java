/*
 * Captures a NavHostController and changed-flags so that HomeVenue can be called again with the
 * same arguments whenever this function receives a Composer.
 */
package app.home.venue;

import kotlin.Unit;

public final class VenueListFunction implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController navController;
    public final int changedFlags;

    public VenueListFunction(androidx.navigation.NavHostController navController, int i) {
        this.navController = navController;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int fCombine = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeVenueKt.HomeVenue(this.navController, composer, fCombine);
        return Unit.INSTANCE;
    }
}
