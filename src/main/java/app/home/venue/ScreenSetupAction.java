package app.home.venue;

import androidx.compose.foundation.lazy.layout.e0_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.navigation.NavOptionsLambda;

import app.ui.route.Route;

import app.userdata.UserSessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import login.LoginVm;

import androidx.navigation.NavHostController;

/**
 * Navigation action picked by kind: 0 goes to deposit, 1 to transfer, and any other value clears
 * the login and returns home.
 */
public final class ScreenSetupAction implements Function0 {

    public final int kind;

    public final NavHostController controller;

    public ScreenSetupAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NavHostController navController = controller;
                Route.DepositRoute depositRoute = Route.DepositRoute.INSTANCE;
                depositRoute.navigate(navController);
                return Unit.INSTANCE;
            }
            case 1: {
                Route.TransferRoute transferRoute = Route.TransferRoute.INSTANCE;
                transferRoute.navigate(controller);
                return Unit.INSTANCE;
            }
            default: {
                ParcelableSnapshotMutableState showHotState = UserSessionKt.showHotState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<this>");
                ParcelableSnapshotMutableState loginState = LoginVm.loginState;
                // The logged-in flag is cleared before navigating, so the home route is reached
                // while logged out.
                LoginVm.Holder.setLoggedIn(false);
                String homeRoute = Route.HomeRoute.INSTANCE.route;
                // Navigation to the home route uses options built from NavOptionsLambda kind 1.
                androidx.navigation.c_2.o(controller, homeRoute, e0_2.l(new NavOptionsLambda(1)), 4);
                return Unit.INSTANCE;
            }
        }
    }
}
