package app.deposit2;

import app.ui.route.Route;
import ih.a_2;
import ug.b0_2;
import web.NavigationHelper;
import z4.w_2;

public final class ServiceActionSwitch implements a_2 {
    public final int kind;
    public final w_2 service;

    /**
     * The service comes first and the kind second.
     */
    public ServiceActionSwitch(w_2 service, int kind) {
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
                this.service.p();
                return b0_2.a;
            case 1:
                NavigationHelper.instance.openWithdrawHelp(service);
                return b0_2.a;
            case 2:
                Route.TransferRoute.instance.navigate(service);
                return b0_2.a;
            case 3:
                Route.HelpCenterRoute.instance.navigate(service);
                return b0_2.a;
            default:
                Route.ModifyPasswordRoute.instance.navigate(service);
                return b0_2.a;
        }
    }
}
