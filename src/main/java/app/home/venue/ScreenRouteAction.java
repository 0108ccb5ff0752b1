/*
 * Runs one navigation step on the captured NavHostController, chosen by kind: 0 navigates to the
 * withdraw route, 1 to the account manager route, and every other value pops the back stack.
 * Branch 2 and the default branch are identical, so kinds 2, 3 or -1 all behave the same.
 */
package app.home.venue;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class ScreenRouteAction implements Function0<kotlin.Unit> {

    public final int kind;

    public final NavHostController controller;

    public ScreenRouteAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (kind) {
            case 0: {
                Route.WithdrawRoute withdrawRoute = Route.WithdrawRoute.INSTANCE;
                withdrawRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            case 1: {
                Route.AccountManagerRoute accountRoute = Route.AccountManagerRoute.INSTANCE;
                accountRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            case 2: {
                NavHostController controller = this.controller;
                // The pop result is discarded; Unit is returned either way.
                controller.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                NavHostController controller2 = this.controller;
                controller2.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
