/*
 * No-argument callback acting on a captured navigation controller by kind: 0 opens the
 * store-contacts route, 2 opens the scan-code route, and both 1 and any other value call the
 * controller's p method.
 */
package app.mine.ui;

import app.ui.route.Route;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final NavHostController host;

    public NavigationAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.host = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Route.StoreContactsRoute.INSTANCE.navigate(this.host);
                return Unit.INSTANCE;
            case 1:
                this.host.p();
                return Unit.INSTANCE;
            case 2:
                Route.ScanCodeRoute.INSTANCE.navigate(this.host);
                return Unit.INSTANCE;
            // Any value other than 0, 1 and 2 behaves exactly like kind 1.
            default:
                this.host.p();
                return Unit.INSTANCE;
        }
    }
}
