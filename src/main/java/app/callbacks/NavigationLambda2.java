package app.callbacks;

import app.ui.route.Route;
import ih.Function0;
import ug.Unit;
import z4.w_2;

public final class NavigationLambda2 implements Function0 {
    public final int kind;

    public final w_2 navigator;

    public NavigationLambda2(w_2 navController, int n) {
        this.kind = n;

        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        w_2 nav = this.navigator;
        switch (this.kind) {
            case 0:
                // Kind 0 calls p() on the navigator; any other kind opens transfer.
                nav.p();
                return Unit.INSTANCE;

            default:
                Route.TransferRoute instance = Route.TransferRoute.instance;
                instance.navigate(nav);

                return Unit.INSTANCE;
        }
    }
}
