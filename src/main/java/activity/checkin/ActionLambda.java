/*
 * Zero-argument callback that runs one navigation step, picked by kind, on the held
 * NavHostController. Kind 0 pops the back stack, and every other kind navigates to the bet-record
 * route. Each call returns Unit, so it fits where a Function0 click handler is expected.
 */
package activity.checkin;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

/**
 * Action Lambda
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public ActionLambda(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                this.navController.popBackStack();
                return obj;
            default:/** 投注记录 */
                Route.BetRecordRoute.INSTANCE.navigate(this.navController);
                return obj;
        }
    }

}
