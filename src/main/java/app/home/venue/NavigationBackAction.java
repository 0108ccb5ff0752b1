/*
 * Runs one of four navigation steps on the captured NavHostController, chosen by kind: 0 calls
 * ensureLoggedIn with both options false, 1 opens the VIP page through NavigationHelper, 2
 * navigates to the relevant-clause route, and any other value pops the back stack. Each branch
 * returns Unit.
 */
package app.home.venue;

import app.ui.route.Route;

import app.userdata.UserSessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import web.NavigationHelper;

import androidx.navigation.NavHostController;

public final class NavigationBackAction implements Function0 {

    public final int kind;

    public final NavHostController controller;

    public NavigationBackAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NavHostController navController = controller;
                UserSessionKt.ensureLoggedIn(navController, false, false);
                return Unit.INSTANCE;
            }
            case 1: {
                NavHostController controller = this.controller;
                NavigationHelper.INSTANCE.openVipPage(controller);
                return Unit.INSTANCE;
            }
            case 2: {
                Route.RelevantClauseRoute ruleRoute = Route.RelevantClauseRoute.INSTANCE;
                ruleRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            default: {
                NavHostController navController2 = controller;
                // The boolean from popBackStack is dropped, so an empty back stack is not reported
                // to the caller.
                navController2.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
