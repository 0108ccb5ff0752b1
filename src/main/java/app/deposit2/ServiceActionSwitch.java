package app.deposit2;

import app.ui.route.Route;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import web.NavigationHelper;
import androidx.navigation.NavHostController;

public final class ServiceActionSwitch implements Function0 {
    public final int kind;
    public final NavHostController navController;

    /**
     * The nav controller comes first and the kind second.
     */
    public ServiceActionSwitch(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 3 each have their own action, and any other kind, negatives included,
        // navigates to ModifyPasswordRoute. Only kind 0 calls the nav controller itself instead of
        // passing it on.
        switch (this.kind) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                NavigationHelper.INSTANCE.openWithdrawHelp(navController);
                return Unit.INSTANCE;
            case 2:
                Route.TransferRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            case 3:
                Route.HelpCenterRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            default:
                Route.ModifyPasswordRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
        }
    }
}
