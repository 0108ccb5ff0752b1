/*
 * Click action that moves a captured NavHostController either back one entry or to the popularize
 * route, depending on the kind fixed at construction. It holds no state besides the controller and
 * kind. Each call returns Unit after one navigation call.
 */
package app.message;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class NavigationActionLambda implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public NavigationActionLambda(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    /**
     * Every kind except 4 calls navController.popBackStack(); kind 4 opens the popularize route instead.
     * Kinds 0 to 3 and any value above 4 are interchangeable.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                // The only branch that pushes a destination instead of removing one.
                Route.PopularizeRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
