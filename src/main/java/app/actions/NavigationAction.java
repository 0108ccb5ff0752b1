package app.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import captcha.CaptchaViewModel;

import ih.a_2;

import k1.k_2;

import login.LoginVm;
import login.SubmitCoroutine;

import ug.b0_2;

import z4.w_2;

public final class NavigationAction implements a_2 {
    public final LoginVm viewModel;
    public final k_2 focusManager;
    public final Context context;
    public final w_2 navController;
    public final CaptchaViewModel captchaViewModel;

    public NavigationAction(k_2 focusManager, LoginVm viewModel, Context context, w_2 navController, CaptchaViewModel captchaViewModel) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.context = context;
        this.navController = navController;
        this.captchaViewModel = captchaViewModel;
    }

    @Override
    public final Object invoke() {
        // This runs on every invocation, even when submission is skipped.
        this.focusManager.o(false);
        LoginVm loginVm = this.viewModel;
        w_2 navController = this.navController;
        CaptchaViewModel captchaViewModel = this.captchaViewModel;
        // This action only reads submitting and never sets it, so repeated invocations made before
        // it turns true each pass the check.
        if (!((Boolean) loginVm.submitting.getValue()).booleanValue()) {
            ek.g_2.c(ViewModelKt.getViewModelScope(loginVm), null, null, new SubmitCoroutine(captchaViewModel, loginVm, navController, null), 3);
        }
        return b0_2.a;
    }
}
