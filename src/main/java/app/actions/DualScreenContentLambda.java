/*
 * Compose content lambda that re-renders one screen when invoked with a Composer as its first
 * argument; the second argument is ignored. Variant 0 renders LoginScreen with viewModel cast to
 * LoginVm, and any other variant renders MainHomeScreen with a MainHomeViewModel. Both get the
 * same NavHostController.
 */
package app.actions;

import androidx.lifecycle.ViewModel;

import app.home3.MainHomeScreenKt;
import app.home3.MainHomeViewModel;

import kotlin.jvm.functions.Function2;

import login.LoginVm;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class DualScreenContentLambda implements Function2 {
    public final int variant;
    public final NavHostController navController;
    public final ViewModel viewModel;
    public final int changed;

    public DualScreenContentLambda(NavHostController navController, ViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                LoginVm loginVm = (LoginVm) this.viewModel;
                // The lowest bit of the stored changed mask is set and the result passed through
                // updateChangedFlags before being forwarded.
                LoginScreenKt.LoginScreen(this.navController, loginVm, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // MainHomeScreen takes an extra trailing int, passed as 0 here.
                MainHomeScreenKt.MainHomeScreen(this.navController, (MainHomeViewModel) this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
