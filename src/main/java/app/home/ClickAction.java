/*
 * A no-argument navigation callback. The action code fixed at construction picks one of four moves
 * on the captured NavHostController, and every path returns Unit.
 */
package app.home;

import app.ui.route.GlobalRoutes;
import app.userdata.UserSessionKt;
import app.venue2.VenueNav;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ClickAction implements Function0 {
    public final int $action;
    public final NavHostController $navigator;

    /**
     * The constructor takes the navigator first and the action code second, which is the reverse
     * of the field order.
     */
    public ClickAction(NavHostController navController, int i) {
        this.$action = i;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$action) {
            case 0:
                UserSessionKt.ensureLoggedIn(this.$navigator, false, false, 7);
                return unit;
            case 1:
                VenueNav.navigateHome(this.$navigator, 0);
                return unit;
            case 2:
                GlobalRoutes.SettleRecordRoute.INSTANCE.navigate(this.$navigator, false);
                return unit;
            default:
                // Any code other than 0, 1 or 2 lands here, so an unknown code calls p() on the
                // navigator instead of failing.
                this.$navigator.p();
                return unit;
        }
    }
}
