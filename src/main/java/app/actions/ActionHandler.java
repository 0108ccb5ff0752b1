/*
 * Zero-argument callback whose action depends on variant, with the three untyped slots cast
 * differently per branch. Variant 0 clears focus and, unless loginLoading is already true, sets it
 * and runs a LoginContinuation in the LoginAuthViewModel's scope. Every other variant starts a
 * StepOneContinuation in the FindPwdVm's scope. Each call returns Unit.INSTANCE.
 */
package app.actions;

import androidx.lifecycle.ViewModelKt;

import app.home.venue.ScreenSetupAction;
import app.findpwd.FindPwdVm;
import app.findpwd.StepOneContinuation;

import captcha.CaptchaViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusManager;

import login.LoginAuthViewModel;
import login.LoginContinuation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ActionHandler implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The casts below throw ClassCastException if the slots were filled for a different
        // variant.
        switch (this.variant) {
            // Variant 0 takes a k_2 as first, a LoginAuthViewModel as second and a NavHostController as third.
            case 0:
                ((FocusManager) this.first).clearFocus(false);
                // Built before the loading check, but handed to LoginContinuation only when the
                // launch happens.
                ScreenSetupAction screenSetupAction = new ScreenSetupAction((NavHostController) this.third, 2);
                LoginAuthViewModel loginAuthViewModel = (LoginAuthViewModel) this.second;
                MutableState mutableState = loginAuthViewModel.loginLoading;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    // The flag is set before launching, so a repeat call while loading skips the
                    // launch.
                    mutableState.setValue(Boolean.TRUE);
                    new LoginContinuation(loginAuthViewModel, screenSetupAction, null).invoke(ViewModelKt.getViewModelScope(loginAuthViewModel), null);
                }
                break;
            default:
                FindPwdVm findPwdVm = (FindPwdVm) this.first;
                // second is not read in this branch.
                CaptchaViewModel captchaViewModel = (CaptchaViewModel) this.third;
                new StepOneContinuation(captchaViewModel, findPwdVm).start(ViewModelKt.getViewModelScope(findPwdVm));
                break;
        }
        return Unit.INSTANCE;
    }
}
