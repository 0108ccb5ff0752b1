/*
 * Runs one navigation step on the captured NavHostController, chosen by kind: 0 navigates to the
 * transfer route, 1 to the withdraw route, and any other value pops the back stack.
 */
package app.home.venue;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class ScreenPopAction implements Function0<kotlin.Unit> {

    public final int kind;

    public final NavHostController controller;

    public ScreenPopAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (kind) {
            case 0: {
                Route.TransferRoute transferRoute = Route.TransferRoute.INSTANCE;
                transferRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            case 1: {
                Route.WithdrawRoute withdrawRoute = Route.WithdrawRoute.INSTANCE;
                withdrawRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            default: {
                // Whether a destination was actually popped is not checked; Unit is returned
                // either way.
                NavHostController controller = this.controller;
                controller.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
