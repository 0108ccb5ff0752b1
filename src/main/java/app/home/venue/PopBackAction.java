/*
 * Runs a navigation step on the captured NavHostController, chosen by kind: 0 navigates to the VIP
 * route, while 1, 2, 3 and every other value pop the back stack. The four popping branches are
 * identical, so only zero against non-zero changes behaviour.
 */
package app.home.venue;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class PopBackAction implements Function0 {

    public final int kind;

    public final NavHostController controller;

    public PopBackAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, including negative values, lands in a popping branch.
        switch (kind) {
            case 0: {
                Route.VipRoute vipRoute = Route.VipRoute.INSTANCE;
                vipRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            case 1: {
                NavHostController controller = this.controller;
                // The boolean from popBackStack is ignored; when nothing can be popped the action
                // still returns Unit.
                controller.popBackStack();
                return Unit.INSTANCE;
            }
            case 2: {
                NavHostController controller2 = this.controller;
                controller2.popBackStack();
                return Unit.INSTANCE;
            }
            case 3: {
                NavHostController controller3 = this.controller;
                controller3.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                NavHostController controller4 = this.controller;
                controller4.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
