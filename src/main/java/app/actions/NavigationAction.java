/*
 * Submit handler for the LoginVm screen that clears focus and then launches a SubmitCoroutine in
 * the view model's scope. The coroutine receives the CaptchaViewModel and the NavHostController.
 * Each call returns Unit.INSTANCE.
 */
package app.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import captcha.CaptchaViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusManager;

import login.LoginVm;
import login.SubmitCoroutine;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class NavigationAction implements Function0 {
    public final LoginVm viewModel;
    public final FocusManager focusManager;
    public final Context context;
    public final NavHostController navController;
    public final CaptchaViewModel captchaViewModel;

    public NavigationAction(FocusManager focusManager, LoginVm viewModel, Context context, NavHostController navController, CaptchaViewModel captchaViewModel) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.context = context;
        this.navController = navController;
        this.captchaViewModel = captchaViewModel;
    }

    @Override
    public final Object invoke() {
        // Focus is cleared on every call, even when the submit is skipped below.
        this.focusManager.clearFocus(false);
        LoginVm loginVm = this.viewModel;
        NavHostController navController = this.navController;
        CaptchaViewModel captchaViewModel = this.captchaViewModel;
        // Nothing in this method sets submitting. The guard therefore only blocks a launch while
        // submitting is already true, and two quick calls before it flips can both launch.
        if (!((Boolean) loginVm.submitting.getValue()).booleanValue()) {
            new SubmitCoroutine(captchaViewModel, loginVm, navController, null).invoke(ViewModelKt.getViewModelScope(loginVm), null);
        }
        return Unit.INSTANCE;
    }
}
