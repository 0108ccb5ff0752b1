/*
 * Performs one fixed navigation on a NavController, chosen by kind. Kind 0 opens the bet record
 * route, kind 1 the deposit route, kind 2 pops the back stack, and any other value opens the
 * feedback route.
 */
package app.callbacks;

import app.ui.route.Route;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class NavigationAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int kind;
    public final NavController navController;

    public NavigationAction(NavController navController, int kind) {
        // kind is final, so each instance always performs the same navigation.
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        int kind = this.kind;
        NavController navController = this.navController;
        switch (kind) {
            case 0:
                Route.BetRecordRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            case 1:
                Route.DepositRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                Route.MyFeedbackRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
        }
    }
}
