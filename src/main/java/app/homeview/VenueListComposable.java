/*
 * Calls HomeVenue again with the stored NavHostController and the Composer given as the first
 * argument; the second argument is ignored.
 */
package app.homeview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class VenueListComposable implements Function2 {
    public final NavHostController navController;
    public final int changed;

    public VenueListComposable(NavHostController navController, int changed) {
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored mask before updateChangedFlags adjusts it; for example, 4
        // becomes 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeVenueKt.HomeVenue(this.navController, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
