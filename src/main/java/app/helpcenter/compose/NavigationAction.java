/*
 * Navigation callback with two behaviours chosen by switchKind. A kind of 0 pops the back stack of
 * the stored NavHostController, and every other value navigates to Route.TradeRecordRoute.
 */
package app.helpcenter.compose;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class NavigationAction implements Function0 {
    public final int switchKind;
    public final NavHostController navController;

    /**
     * The controller comes first and the kind second; a kind of 1, 2 or any other non-zero value
     * gives the trade-record navigation.
     */
    public NavigationAction(NavHostController navController, int switchKind) {
        this.switchKind = switchKind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.switchKind) {
            case 0: {
                NavHostController controller = this.navController;
                controller.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                Route.TradeRecordRoute target = Route.TradeRecordRoute.INSTANCE;
                NavHostController controller = this.navController;
                target.navigate(controller);
                return Unit.INSTANCE;
            }
        }
    }
}
