package app.home.venue;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z4.w_2;

/**
 * Action picked by kind: 0 opens withdraw and 1 opens account manager. Kind 2 and every other
 * value both call p() on the controller, so they behave alike.
 */
public final class ScreenRouteAction implements Function0 {

    public final int kind;

    public final w_2 controller;

    public ScreenRouteAction(w_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Route.WithdrawRoute withdrawRoute = Route.WithdrawRoute.instance;
                withdrawRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            case 1: {
                Route.AccountManagerRoute accountRoute = Route.AccountManagerRoute.instance;
                accountRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            case 2: {
                // This branch is identical to the default branch.
                w_2 controller = this.controller;
                controller.p();
                return Unit.INSTANCE;
            }
            default: {
                w_2 controller2 = this.controller;
                controller2.p();
                return Unit.INSTANCE;
            }
        }
    }
}
