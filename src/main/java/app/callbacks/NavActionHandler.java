/*
 * Handles navigation through a no-argument callback bound to one NavController. Kind 1 navigates
 * to the trade record route, kind 3 calls ensureLoggedIn with both flags false, and every other
 * kind, including 0 and 2, pops the back stack.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import app.ui.route.Route;
import app.userdata.UserSessionKt;

public final class NavActionHandler implements Function0 {
    public final int kind;
    public final NavController navController;

    /**
     * The constructor takes the nav controller first, then kind.
     */
    public NavActionHandler(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NavController nav = navController;
                nav.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                NavController nav2 = navController;
                Route.TradeRecordRoute.INSTANCE.navigate(nav2);
                return Unit.INSTANCE;
            }
            case 2: {
                NavController navController = this.navController;
                navController.popBackStack();
                return Unit.INSTANCE;
            }
            case 3: {
                NavController nav3 = navController;
                // Uses the three-argument ensureLoggedIn form, without the trailing int that
                // ClickDispatcher passes.
                UserSessionKt.ensureLoggedIn(nav3, false, false);
                return Unit.INSTANCE;
            }
            default: {
                NavController nav4 = navController;
                nav4.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
