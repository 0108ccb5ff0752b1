package app.home;

import app.ui.route.GlobalRoutes;
import app.userdata.UserSessionKt;
import ih.a_2;
import ug.b0_2;
import z4.w_2;

/**
 * The constructor's int picks one route for the same navigator.
 */
public final class RefreshAction implements a_2 {
    public final int $action;
    public final w_2 $navigator;

    public RefreshAction(w_2 navController, int i) {
        this.$action = i;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        b0_2 unit = b0_2.a;
        // Only 0 and 1 are matched; every other value opens WebViewRoute.
        switch (this.$action) {
            case 0:
                UserSessionKt.ensureLoggedIn(this.$navigator, false, false, 7);
                return unit;
            case 1:
                GlobalRoutes.WebBrowserRoute.INSTANCE.navigate(this.$navigator);
                return unit;
            default:
                GlobalRoutes.WebViewRoute.INSTANCE.navigate(this.$navigator);
                return unit;
        }
    }
}
