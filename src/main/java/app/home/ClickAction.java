package app.home;

import app.ui.route.GlobalRoutes;
import app.userdata.UserSessionKt;
import app.venue2.VenueNav;
import ih.a_2;
import ug.b0_2;
import z4.w_2;

/**
 * The constructor's int picks one fixed navigation; every branch returns the same unit value.
 */
public final class ClickAction implements a_2 {
    public final int $action;
    public final w_2 $navigator;

    public ClickAction(w_2 navController, int i) {
        this.$action = i;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        b0_2 unit = b0_2.a;
        // Only 0 to 2 are matched; any other value, including negatives, falls through to
        // $navigator.p().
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
                this.$navigator.p();
                return unit;
        }
    }
}
