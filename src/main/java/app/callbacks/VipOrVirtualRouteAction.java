/*
 * Navigation action whose kind selects the destination. Kind 1 opens the realize-virtual route and
 * kind 2 the VIP route. Kinds 0 and 3 pop the back stack, and any other value starts login.
 */
package app.callbacks;

import app.ui.route.Route;
import app.userdata.UserSessionKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class VipOrVirtualRouteAction
implements Function0 {
    public final NavController navigator;
    public final int kind;

    public VipOrVirtualRouteAction(NavController navController, int n) {
        this.kind = n;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                UserSessionKt.ensureLoggedIn(this.navigator, false, false);
                return Unit.INSTANCE;
            }
            case 1: {
                Route.RealizeVirtualRoute.INSTANCE.navigate(this.navigator);
                return Unit.INSTANCE;
            }
            case 2: {
                Route.VipRoute.INSTANCE.navigate(this.navigator);
                return Unit.INSTANCE;
            }
            // Cases 0 and 3 have empty bodies, so they leave the switch and reach popBackStack
            // below. The default branch returns before it gets there.
            case 0: 
            case 3: 
        }
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
