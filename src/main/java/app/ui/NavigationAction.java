/*
 * Performs one navigation step on a captured NavHostController, chosen by $switch_field. It either
 * opens the message notification route, opens a web page through NavigationHelper, or pops the
 * back stack.
 */
package app.ui;

import app.ui.route.Route;
import java.util.ArrayList;
import web.NavigationHelper;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ androidx.navigation.NavHostController $nav;

    public /* synthetic */ NavigationAction(androidx.navigation.NavHostController navController, int switch_field) {
        this.$switch_field = switch_field;
        this.$nav = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                Route.MessageNotifyRoute.INSTANCE.navigate(this.$nav);
                return kotlin.Unit.INSTANCE;
            case 1:
                NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
                androidx.navigation.NavHostController navController = this.$nav;
                // The controller is checked before use, so a null $nav fails here, naming the
                // parameter "nav", rather than failing inside openWebPage.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "nav");
                // the mask 224 leaves the trailing parameters at their defaults
                navigationHelper.openWebPage(navController, "转账教程", "/help/helpTransfer", false, true, null, new ArrayList<>());
                return kotlin.Unit.INSTANCE;
            // Any switch value other than 0 or 1 pops the back stack, and the Boolean that
            // popBackStack returns is discarded.
            default:
                this.$nav.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
