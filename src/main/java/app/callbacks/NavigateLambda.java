/*
 * No-argument navigation action on a captured NavHostController. Kind 0 opens the exchange route,
 * and every other kind, not just 1, opens the privacy policy route; both return Unit.
 */
package app.callbacks;

/**
 * 导航 lambda：通过 NavController 跳转到目标页面。
 * kind: 0=ExchangeRoute，其它=PrivatePolicyRoute
 */
public final class NavigateLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;

    public NavigateLambda(androidx.navigation.NavHostController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (kind) {
            case 0:
                app.ui.route.Route.ExchangeRoute.INSTANCE.navigate(navigator); return kotlin.Unit.INSTANCE;
            default:
                app.ui.route.Route.PrivatePolicyRoute.INSTANCE.navigate(navigator); return kotlin.Unit.INSTANCE;
        }
    }
}
