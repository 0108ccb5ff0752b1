package app.callbacks;

/**
 * 导航 lambda：通过 NavController 跳转到目标页面。
 * kind: 0=ExchangeRoute，其它=PrivatePolicyRoute
 */
public final class NavigateLambda implements ih.a_2 {
    public final int kind;
    public final z4.w_2 navigator;

    public NavigateLambda(z4.w_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 opens PrivatePolicyRoute, so a new destination needs its own case
        // before default.
        switch (kind) {
            case 0:
                app.ui.route.Route.ExchangeRoute.INSTANCE.navigate(navigator); return ug.b0_2.a;
            default:
                app.ui.route.Route.PrivatePolicyRoute.INSTANCE.navigate(navigator); return ug.b0_2.a;
        }
    }
}
