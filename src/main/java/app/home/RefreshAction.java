/*
 * A no-argument navigation callback. Action 0 runs the login check on the captured navigator,
 * action 1 opens the web browser route, and any other action opens the web view route.
 */
package app.home;

import app.ui.route.GlobalRoutes;
import app.userdata.UserSessionKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class RefreshAction implements Function0 {
    public final int $action;
    public final NavHostController $navigator;

    public RefreshAction(NavHostController navController, int i) {
        this.$action = i;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$action) {
            case 0:
                // This is the same call with the same arguments as code 0 in ClickAction.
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
