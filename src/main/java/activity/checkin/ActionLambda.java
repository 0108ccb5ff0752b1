package activity.checkin;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z4.w_2;

/**
 * Action Lambda
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final w_2 navController;

    public ActionLambda(w_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        int i = this.kind;
        // Kind 0 calls p on the controller; every other kind opens the bet record route. Both
        // return Unit.
        switch (i) {
            case 0:
                this.navController.p();
                return obj;
            default:/** 投注记录 */
                Route.BetRecordRoute.INSTANCE.navigate(this.navController);
                return obj;
        }
    }

}
