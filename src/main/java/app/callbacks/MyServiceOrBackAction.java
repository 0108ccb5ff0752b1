/*
 * A no-argument callback that holds a nav controller and a kind, both set once in the constructor.
 * Each call runs the navigation picked by that kind, so one instance always does the same thing.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import app.ui.route.Route;

/**
 * Kind 2 opens MyServiceRoute. Kinds 0, 1 and every kind above 2 pop the back stack.
 */
public final class MyServiceOrBackAction implements Function0 {
    public final int kind;
    public final NavController navController;

    public MyServiceOrBackAction(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Any value not listed, including negatives, takes default. For example, kind -1 pops the
        // back stack just as kind 0 does.
        switch (kind) {
            case 0: {
                NavController nav = navController;
                nav.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                NavController nav2 = navController;
                nav2.popBackStack();
                return Unit.INSTANCE;
            }
            case 2: {
                NavController navController = this.navController;
                Route.MyServiceRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            }
            default: {
                NavController nav3 = navController;
                nav3.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
