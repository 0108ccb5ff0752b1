/*
 * Compose content lambda that renders HomeVenueKt.HomeVenue with the captured navigation
 * controller. It ignores the Int argument and passes the captured flags, with bit 0 set, through
 * updateChangedFlags.
 */
package app.home.ui;


import kotlin.Unit;

public final class VenueScreenRenderer implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController navigator;
    public final int flags;

    public VenueScreenRenderer(androidx.navigation.NavHostController navController, int i) {
        this.navigator = navController;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        HomeVenueKt.HomeVenue(this.navigator, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
