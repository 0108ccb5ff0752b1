/*
 * Handler that clears focus and starts a KaptchaContinuation in the LoginAuthViewModel's scope.
 * sendingImageCode guards it, so calls made while that flag is true return without side effects.
 * Before the launch it resets captchaType and empties both code inputs.
 */
package app.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusManager;

import login.KaptchaContinuation;
import login.LoginAuthViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StartLoadingAction implements Function0 {
    public final LoginAuthViewModel viewModel;
    public final FocusManager focusManager;
    public final Context context;

    public StartLoadingAction(FocusManager focusManager, LoginAuthViewModel viewModel, Context context) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Focus is cleared even when the guard below returns early.
        this.focusManager.clearFocus(false);
        LoginAuthViewModel loginAuthViewModel = this.viewModel;
        MutableState mutableState = loginAuthViewModel.sendingImageCode;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // The flag is set before the coroutine is launched, so an immediate second call exits at
        // the check above.
        mutableState.setValue(Boolean.TRUE);
        loginAuthViewModel.captchaType.setValue(99);
        // Both text inputs become empty strings before the new request starts.
        loginAuthViewModel.captchaInput.setValue("");
        loginAuthViewModel.smsCodeInput.setValue("");
        new KaptchaContinuation(loginAuthViewModel, null).invoke(ViewModelKt.getViewModelScope(loginAuthViewModel), null);
        return Unit.INSTANCE;
    }
}
