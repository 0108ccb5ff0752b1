package app.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import captcha.CaptchaViewModel;

import kotlin.jvm.functions.Function0;

import k1.k_2;

import login.LoginVm;
import login.SubmitCoroutine;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class NavigationAction implements Function0 {
    public final LoginVm viewModel;
    public final k_2 focusManager;
    public final Context context;
    public final NavHostController navController;
    public final CaptchaViewModel captchaViewModel;

    public NavigationAction(k_2 focusManager, LoginVm viewModel, Context context, NavHostController navController, CaptchaViewModel captchaViewModel) {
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
        NavHostController navController = this.navController;
        CaptchaViewModel captchaViewModel = this.captchaViewModel;
        // This action only reads submitting and never sets it, so repeated invocations made before
        // it turns true each pass the check.
        if (!((Boolean) loginVm.submitting.getValue()).booleanValue()) {
            ek.g_2.c(ViewModelKt.getViewModelScope(loginVm), null, null, new SubmitCoroutine(captchaViewModel, loginVm, navController, null), 3);
        }
        return Unit.INSTANCE;
    }
}
