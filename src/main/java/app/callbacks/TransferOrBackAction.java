/*
 * A no-argument callback that performs one navigation on a nav host controller, chosen by the kind
 * fixed at construction. Each call reads the controller once and hands it to either popBackStack
 * or the transfer route's navigate.
 */
package app.callbacks;

import app.ui.route.Route;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class TransferOrBackAction implements Function0 {
    public final int kind;

    public final NavHostController navigator;

    public TransferOrBackAction(NavHostController navController, int n) {
        this.kind = n;

        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        NavHostController nav = this.navigator;
        // Only 0 is singled out, so kind 1 and kind -1 behave alike.
        switch (this.kind) {
            case 0:
                // Kind 0 calls p() on the navigator; any other kind opens transfer.
                nav.popBackStack();
                return Unit.INSTANCE;

            default:
                Route.TransferRoute instance = Route.TransferRoute.INSTANCE;
                instance.navigate(nav);

                return Unit.INSTANCE;
        }
    }
}
