/*
 * Zero-argument action keyed by variant. Variant 0 resets the send-code state of a
 * LoginAuthViewModel: countdown and last send time go to 0, the StatusState argument is cancelled,
 * and sendState returns to NONE. Any other variant launches a ClickNameEyeJob for a PersonalInfoVm
 * and BindOrAuthPhoneViewModel in the PersonalInfoVm's scope. Each call returns Unit.INSTANCE.
 */
package app.actions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compose.StatusState;
import app.compose.content.PersonalInfoVm;
import app.auth.BindOrAuthPhoneViewModel;
import app.compose.content.ClickNameEyeJob;

import kotlin.jvm.functions.Function0;

import login.LoginAuthViewModel;
import login.SendState;

import kotlin.Unit;

public final class SwitchableAction implements Function0 {
    public final int variant;
    public final ViewModel viewModel;
    public final Object argument;

    public SwitchableAction(int variant, ViewModel viewModel, Object argument) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LoginAuthViewModel loginAuthViewModel = (LoginAuthViewModel) this.viewModel;
                // countdownSeconds is zeroed before the StatusState is cancelled.
                loginAuthViewModel.countdownSeconds.setValue(0L);
                StatusState statusState = (StatusState) this.argument;
                statusState.cancel();
                // lastSendTime of 0L and sendState NONE are set after the cancel, leaving all four
                // values in their reset form.
                loginAuthViewModel.lastSendTime.setValue(0L);
                loginAuthViewModel.sendState.setValue(SendState.NONE);
                break;
            default:
                PersonalInfoVm personalInfoVm = (PersonalInfoVm) this.viewModel;
                BindOrAuthPhoneViewModel bindOrAuthPhoneViewModel = (BindOrAuthPhoneViewModel) this.argument;
                // Passes the PersonalInfoVm's viewModelScope, two nulls, the new job and 3 to
                // ek.g_2.c.
                ek.g_2.c(ViewModelKt.getViewModelScope(personalInfoVm), null, null, new ClickNameEyeJob(personalInfoVm, bindOrAuthPhoneViewModel, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
