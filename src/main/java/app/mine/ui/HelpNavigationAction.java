/*
 * No-argument callback that sends the captured controller to one route selected by kind: 0
 * real-name binding, 1 the help-game screen, 2 VIP, 3 about-us, and any other value password
 * change.
 */
package app.mine.ui;

import app.ui.route.Route;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class HelpNavigationAction implements Function0 {
    public final int kind;
    public final NavHostController host;

    public HelpNavigationAction(NavHostController hostNavController, int kind) {
        this.kind = kind;
        this.host = hostNavController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Route.BindRealNameRoute.INSTANCE.navigate(this.host);
                return Unit.INSTANCE;
            case 1:
                // This is the only branch that passes arguments: a display title string and the
                // file name helpsupport.json go to navigateWithHelpGame.
                Route.HelpGameRoute.INSTANCE.navigateWithHelpGame(this.host, "\u6280\u672f\u652f\u6301", "helpsupport.json");
                return Unit.INSTANCE;
            case 2:
                Route.VipRoute.INSTANCE.navigate(this.host);
                return Unit.INSTANCE;
            case 3:
                Route.AboutUsRoute.INSTANCE.navigate(this.host);
                return Unit.INSTANCE;
            // Kind values outside 0 to 3, negatives included, all land here.
            default:
                Route.ModifyPasswordRoute.INSTANCE.navigate(this.host);
                return Unit.INSTANCE;
        }
    }
}
