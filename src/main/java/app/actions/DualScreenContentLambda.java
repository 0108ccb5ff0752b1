package app.actions;

import androidx.lifecycle.ViewModel;

import app.home3.MainHomeScreen;
import app.home3.MainHomeViewModel;

import ih.p_2;

import login.LoginVm;

import ug.b0_2;

import z4.w_2;

public final class DualScreenContentLambda implements p_2 {
    public final int variant;
    public final w_2 navController;
    public final ViewModel viewModel;
    public final int changed;

    /**
     * The variant comes last, after changed, and decides which view model type is expected.
     */
    public DualScreenContentLambda(w_2 navController, ViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        t0.k_2 composer = (t0.k_2) obj;
        // Variant 0 needs a LoginVm and any other a MainHomeViewModel. Because the field is typed
        // ViewModel, a mismatch fails only at the cast.
        switch (i) {
            case 0:
                LoginVm loginVm = (LoginVm) this.viewModel;
                // changed | 1 sets the lowest bit, so 0 becomes 1.
                LoginScreenKt.LoginScreen(this.navController, loginVm, composer, androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1));
                return b0_2.a;
            default:
                MainHomeScreen.Content(this.navController, (MainHomeViewModel) this.viewModel, composer, androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1));
                return b0_2.a;
        }
    }
}
