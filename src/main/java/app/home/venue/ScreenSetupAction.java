/*
 * Runs a navigation step on the captured NavHostController, chosen by kind: 0 navigates to the
 * deposit route, 1 to the transfer route, and any other value clears the agreement flag and
 * navigates home. In that last branch setAgreementChecked(false) always runs before navigateHome.
 */
package app.home.venue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;


import app.ui.route.Route;

import app.userdata.UserSessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import login.LoginVm;

import androidx.navigation.NavHostController;

public final class ScreenSetupAction implements Function0<kotlin.Unit> {

    public final int kind;

    public final NavHostController controller;

    public ScreenSetupAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final kotlin.Unit invoke() {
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
                androidx.compose.runtime.MutableState showHotState = UserSessionKt.getShowHotState();
                // Throws if the controller is null, before the agreement flag is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<this>");
                androidx.compose.runtime.MutableState loginState = LoginVm.privacyAccepted;
                // Cleared first, so the flag is already false when the home navigation happens.
                LoginVm.Holder.setAgreementChecked(false);
                String homeRoute = Route.HomeRoute.INSTANCE.getRoute();
                // Navigation to the home route pops every page above it.
                route.NavigateToLoginKt.navigateHome(controller);
                return Unit.INSTANCE;
            }
        }
    }
}
