package app.home.venue;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z4.w_2;

/**
 * Action picked by kind: 0 opens transfer, 1 opens withdraw, and any other value calls p() on the
 * controller.
 */
public final class ScreenPopAction implements Function0 {

    public final int kind;

    public final w_2 controller;

    public ScreenPopAction(w_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Route.TransferRoute transferRoute = Route.TransferRoute.instance;
                transferRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            case 1: {
                Route.WithdrawRoute withdrawRoute = Route.WithdrawRoute.instance;
                withdrawRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            default: {
                w_2 controller = this.controller;
                controller.p();
                return Unit.INSTANCE;
            }
        }
    }
}
