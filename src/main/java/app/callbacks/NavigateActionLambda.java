/*
 * No-argument navigation action bound to one NavHostController. Kind 0 opens the deposit route,
 * and every other kind calls VenueNav.navigateHome with 0, so unknown kinds go home instead of
 * failing.
 */
package app.callbacks;

/**
 * 导航操作 lambda：通过 NavController 跳转到目标页面。
 * kind: 0=DepositRoute，其它=VenueNav.navigateHome
 */
public final class NavigateActionLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;

    public NavigateActionLambda(androidx.navigation.NavHostController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (kind) {
            case 0:
                app.ui.route.Route.DepositRoute.INSTANCE.navigate(navigator); return kotlin.Unit.INSTANCE;
            default:
                app.venue2.VenueNav.navigateHome(navigator, 0); return kotlin.Unit.INSTANCE;
        }
    }
}
