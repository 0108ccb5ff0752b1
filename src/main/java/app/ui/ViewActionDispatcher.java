/*
 * Runs one of thirteen numbered actions picked by kind against a single captured object, mostly by
 * clearing a flag, refreshing, or starting a coroutine in a view model's viewModelScope. Any kind
 * outside 0 to 12 falls out of the switch to the code after it, which hides the PersonalInfoVm
 * dialog.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.chat.ChatVm;
import app.compose.content.PersonalInfoVm;
import app.deposit.DepositVm;
import app.deposit.DepositVmJob;
import app.deposit.order.DepositOrderVm;
import app.home.HomeViewVm;
import app.home.RefreshPreInfoCoroutine;
import app.settle.ui.SettleBetRecordVm;
import app.ui.lambdaflags.LoadMoneyJob;
import app.ui.lambdaflags.TotalMoneyVm;
import com.dravitro.business.sport.bean.HandicapPlayBean;
import com.dravitro.business.sport.chat.vm.ShareOrder;
import gamedetail.GameDetailVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import wallet.withdraw.WithdrawVm;

public final class ViewActionDispatcher implements Function0 {
    public final int kind;
    public final Object $viewModel;

    public ViewActionDispatcher(final int kind, final Object viewModel) {
        this.kind = kind;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 0:
                ((Function0) this.$viewModel).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Activity) $viewModel).setRequestedOrientation(1);
                return Unit.INSTANCE;
            case 2:
                DepositOrderVm depositOrderVm = (DepositOrderVm) $viewModel;
                depositOrderVm.hasError.setValue(false);
                return Unit.INSTANCE;
            case 3:
                WithdrawVm withdrawVm = (WithdrawVm) $viewModel;
                withdrawVm.setVerifying(false);
                return Unit.INSTANCE;
            case 4:
                HomeViewVm homeViewVm = (HomeViewVm) $viewModel;
                // The coroutine is started through ek.g_2.c in the home view model's
                // viewModelScope, so it is tied to that view model's lifetime.
                final RefreshPreInfoCoroutine refreshPreInfoCoroutine = new RefreshPreInfoCoroutine(2, null);
                ek.g_2.c(ViewModelKt.getViewModelScope(homeViewVm), null, null, refreshPreInfoCoroutine, 3);
                return Unit.INSTANCE;
            case 5:
                DepositVm depositVm = (DepositVm) $viewModel;
                // The job gets the DepositVm as its argument and runs in that view model's own
                // scope.
                ek.g_2.c(ViewModelKt.getViewModelScope(depositVm), null, null, new DepositVmJob(depositVm, null), 3);
                return Unit.INSTANCE;
            case 6:
                final ShareOrder vm6 = (ShareOrder)$viewModel;
                final int status = vm6.status;
                if (status != 0) {
                    final String result = vm6.result;
                    if (Intrinsics.areEqual(result, "L")) {
                        return "";
                    }
                    if (Intrinsics.areEqual(result, "W")) {
                        return "";
                    }
                }
                return "";
            case 7:
                ChatVm viewModel5 = (ChatVm) $viewModel;
                viewModel5.isLoading.setValue(false);
                return Unit.INSTANCE;
            case 8:
                final GameDetailVm vm8 = (GameDetailVm)$viewModel;
                // Kind 8 reloads the game detail view model.
                vm8.reload();
                return Unit.INSTANCE;

            case 9:
                ((MutableState)$viewModel).setValue(false);
                return Unit.INSTANCE;
            case 10:
                final HandicapPlayBean vm10 = (HandicapPlayBean) $viewModel;
                // Hides the team state on the bean by setting it to false.
                vm10.showTeamHState.setValue(false);
                return Unit.INSTANCE;
            case 11:
                SettleBetRecordVm settleBetRecordVm = (SettleBetRecordVm) $viewModel;
                // The getValue result is unboxed, so the stored value must be a non-null Boolean.
                // It is negated and written back before refresh(true) runs, so the refresh sees
                // the new filter: true becomes false.
                settleBetRecordVm.settledOnly.setValue(!(Boolean) settleBetRecordVm.settledOnly.getValue());
                settleBetRecordVm.refresh(true);
                return Unit.INSTANCE;
            case 12:
                TotalMoneyVm totalMoneyViewModel = (TotalMoneyVm) $viewModel;
                // Starts LoadMoneyJob in the view model's scope with the view model as its
                // argument.
                ek.g_2.c(ViewModelKt.getViewModelScope(totalMoneyViewModel), null, null, new LoadMoneyJob(totalMoneyViewModel, null), 3);
                return Unit.INSTANCE;

        }
        // No default case exists, so only kinds outside 0 to 12 reach this line, and they must
        // capture a PersonalInfoVm.
        final PersonalInfoVm vm4 = (PersonalInfoVm)$viewModel;
        vm4.setDialogVisible(false);
        return Unit.INSTANCE;
    }
}
