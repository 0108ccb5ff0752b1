/*
 * A no-argument callback that holds a nav controller and a kind, both fixed at construction. Each
 * call runs one navigation chosen by that kind: popping the back stack or navigating to the
 * welfare center route.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import app.ui.route.Route;

/**
 * Kinds 0, 1 and 2 pop the back stack. Every other kind opens the WelfareCenterRoute.
 */
public final class WelfareCenterOrBackAction implements Function0 {
    public final int kind;
    public final NavController navController;

    public WelfareCenterOrBackAction(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Negative kinds fall to default as well, so kind -1 navigates to the welfare center
        // rather than going back.
        switch (kind) {
            case 0: {
                NavController nav = navController;
                nav.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                // This local shadows the field but holds the same controller.
                NavController navController = this.navController;
                navController.popBackStack();
                return Unit.INSTANCE;
            }
            case 2: {
                NavController nav2 = navController;
                nav2.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                NavController navController2 = navController;
                Route.WelfareCenterRoute.INSTANCE.navigate(navController2);
                return Unit.INSTANCE;
            }
        }
    }
}
