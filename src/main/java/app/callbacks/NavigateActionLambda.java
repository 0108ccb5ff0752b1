package app.callbacks;

/**
 * 导航操作 lambda：通过 NavController 跳转到目标页面。
 * kind: 0=DepositRoute，其它=VenueNav.navigateHome
 */
public final class NavigateActionLambda implements ih.a_2 {
    public final int kind;
    public final z4.w_2 navigator;

    public NavigateActionLambda(z4.w_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                app.ui.route.Route.DepositRoute.INSTANCE.navigate(navigator); return ug.b0_2.a;
            default:
                // Every kind except 0 goes home, with 0 as the second argument.
                app.venue2.VenueNav.navigateHome(navigator, 0); return ug.b0_2.a;
        }
    }
}
