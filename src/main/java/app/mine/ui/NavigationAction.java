package app.mine.ui;

import app.ui.route.Route;

import ih.a_2;

import ug.b0_2;

import z4.w_2;

public final class NavigationAction implements a_2 {
    public final int kind;
    public final w_2 host;

    public NavigationAction(w_2 navController, int kind) {
        this.kind = kind;
        this.host = navController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens store contacts and kind 2 opens code scanning; kind 1 and any other value
        // both call p() on the host.
        switch (this.kind) {
            case 0:
                Route.StoreContactsRoute.INSTANCE.navigate(this.host);
                return b0_2.a;
            case 1:
                this.host.p();
                return b0_2.a;
            case 2:
                Route.ScanCodeRoute.INSTANCE.navigate(this.host);
                return b0_2.a;
            default:
                this.host.p();
                return b0_2.a;
        }
    }
}
