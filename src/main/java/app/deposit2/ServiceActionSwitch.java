package app.deposit2;

import app.ui.route.Route;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import web.NavigationHelper;
import androidx.navigation.NavHostController;

public final class ServiceActionSwitch implements Function0 {
    public final int kind;
    public final NavHostController service;

    /**
     * The service comes first and the kind second.
     */
    public ServiceActionSwitch(NavHostController service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 3 each have their own action, and any other kind, negatives included,
        // navigates to ModifyPasswordRoute. Only kind 0 calls the service itself instead of
        // passing it on.
        switch (this.kind) {
            case 0:
                this.service.popBackStack();
                return Unit.INSTANCE;
            case 1:
                NavigationHelper.INSTANCE.openWithdrawHelp(service);
                return Unit.INSTANCE;
            case 2:
                Route.TransferRoute.INSTANCE.navigate(service);
                return Unit.INSTANCE;
            case 3:
                Route.HelpCenterRoute.INSTANCE.navigate(service);
                return Unit.INSTANCE;
            default:
                Route.ModifyPasswordRoute.INSTANCE.navigate(service);
                return Unit.INSTANCE;
        }
    }
}
