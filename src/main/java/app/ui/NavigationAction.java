package app.ui;

import app.ui.route.Route;
import java.util.ArrayList;
import web.NavigationHelper;

public final class NavigationAction implements ih.a_2 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ z4.w_2 $nav;

    public /* synthetic */ NavigationAction(z4.w_2 navController, int switch_field) {
        this.$switch_field = switch_field;
        this.$nav = navController;
    }

    @Override
    public final Object invoke() {
        // Case 0 opens message notifications and case 1 opens the transfer help page. Any other
        // value calls p() on the controller.
        switch (this.$switch_field) {
            case 0:
                Route.MessageNotifyRoute.INSTANCE.navigate(this.$nav);
                return ug.b0_2.a;
            case 1:
                NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
                z4.w_2 navController = this.$nav;
                jh.k_2.f(navController, "nav");
                // the mask 224 leaves the trailing parameters at their defaults
                NavigationHelper.openWebPage$default(navigationHelper, navController, "转账教程", new ArrayList<>(), "/help/helpTransfer", false, false, null, 224);
                return ug.b0_2.a;
            default:
                this.$nav.p();
                return ug.b0_2.a;
        }
    }
}
