/*
 * Two handlers live in one class. Mode 0 submits a withdrawal through WithdrawVm, and any other
 * mode removes one betting order from the bet slip and settles what the slip shows next. The
 * viewModel and payload fields are read as WithdrawVm with WithdrawAccountViewModel in mode 0, and
 * as BettingViewModel with BettingOrder otherwise. Mode 0 hands the navigation controller to a
 * NavAction used after submission. The other mode uses it when the slip empties.
 */
package app.callbacks;

import android.os.Parcelable;

import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.wallet.account.AccountType;

import app.betting.BettingViewModel;
import app.ui.ErrorViews;
import wallet.withdraw.WithdrawCoroutine;
import wallet.withdraw.WithdrawVm;
import withdraw.ui.WithdrawAccountViewModel;

public final class BetOrderAction implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.NavHostController navController;
    public final androidx.lifecycle.o0_2 viewModel;
    public final Object payload;
    public final int mode;

    public BetOrderAction(androidx.lifecycle.o0_2 viewModel, Object payload, androidx.navigation.NavHostController navController, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.payload = payload;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.c_2 navController = this.navController;
        Object payload = this.payload;
        androidx.lifecycle.o0_2 viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    WithdrawVm withdrawVm = (WithdrawVm) viewModel;
                    withdrawVm.setDialogVisible(false);
                    String accountType;
                    // Tab 0 maps to the first account-type string and any other tab index to the
                    // second; that string is what WithdrawCoroutine receives.
                    if (((WithdrawAccountViewModel) payload).selectedTab() == 0) {
                        Parcelable.Creator<AccountType> creator = AccountType.CREATOR;
                        accountType = "usdt";
                    } else {
                        accountType = "huiwangpay";
                    }
                    // The NavAction is built on every tap, even when the guard below skips
                    // submission.
                    NavAction onSuccess = new NavAction(0, navController);
                    androidx.compose.runtime.MutableState submitting = withdrawVm.submitting;
                    // only one withdrawal request may run at a time
                    if (!(Boolean) submitting.getValue()) {
                        submitting.setValue(Boolean.TRUE);
                        ek.g_2.c(androidx.lifecycle.p0_2.a(withdrawVm), null, null, new WithdrawCoroutine(withdrawVm, accountType, onSuccess, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BettingViewModel vm = (BettingViewModel) viewModel;
                    BettingOrder order = (BettingOrder) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "bettingOrder");
                    d1.s_2<BettingOrder> orderList = vm.orders;
                    // The order leaves both the view model's list and the static selectedOrders
                    // collection, so the two stay in step.
                    orderList.remove(order);
                    BettingViewModel.selectedOrders.remove(order);
                    ek.s1_2 job = vm.refreshJob;
                    if (job != null) {
                        job.d(null);
                    }
                    if (order.equals(vm.currentOrder())) {
                        vm.setCurrentOrder(null);
                    }
                    // Worked cases: a combined slip of 3 drops to 2, so it recalculates and
                    // refreshes. A combined slip of 2 drops to 1, so the toast shows and it
                    // switches to single mode without recalculating here. A single-mode slip of 1
                    // drops to 0, so the current order is cleared, navController.p() is called,
                    // and it recalculates without refreshing.
                    if (orderList.size() == 1 && !vm.isSingleBet()) {
                        ErrorViews.showToast("一个注单不能串关");
                        vm.switchToSingleBet();
                    } else {
                        if (orderList.isEmpty()) {
                            vm.setCurrentOrder(null);
                            navController.p();
                        }
                        vm.recalculate();
                        // Refresh runs only while orders remain.
                        if (!orderList.isEmpty()) {
                            vm.refresh();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
