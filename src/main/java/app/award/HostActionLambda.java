/*
 * Click action that performs one navigation step on a captured NavHostController, chosen by the
 * kind fixed at construction. Kinds 0 and 3 pop the back stack. Kinds 1, 2, 4 and 5 each navigate
 * to a fixed route. Any other value, negative ones included, goes to the lock switch route. Every
 * branch makes exactly one navigation call and returns Unit.
 */
package app.award;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class HostActionLambda implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public HostActionLambda(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                Route.BindEmailRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            case 2:
                // Passes a fixed title string and the file name helpgame.json to the help route.
                Route.HelpGameRoute.INSTANCE.navigateWithHelpGame(navController, "\u6e38\u620f\u4ecb\u7ecd", "helpgame.json");
                return Unit.INSTANCE;
            case 3:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                Route.WithdrawRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            case 5:
                Route.JoinUsRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            default:
                Route.LockSwitchRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
        }
    }
}
