package app.wallet.account;

import androidx.lifecycle.p0_2;

import app.network2.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavController;

import androidx.compose.runtime.MutableState;

public final class RefreshAction implements Function0 {
    public final CentralWithdrawVm $viewModel;
    public final MutableState $loading;
    public final NavController $session;

    public RefreshAction(CentralWithdrawVm viewModel, MutableState loading, NavController session) {
        this.$viewModel = viewModel;
        this.$loading = loading;
        this.$session = session;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Cleared before the submit guard, so this happens even when a submission is already
        // running.
        this.$loading.setValue(false);
        // This callback navigates to the withdraw order route when passed true.
        UiCallback uiCallback = new UiCallback(0, this.$session);
        if (!(Boolean) this.$viewModel.submitting.getValue()) {
            // Set before launching, so a second call while the request runs starts nothing.
            this.$viewModel.submitting.setValue(true);
            CentralWithdrawVm centralWithdrawVm = this.$viewModel;
            CoroutineLauncher.launch(p0_2.a(centralWithdrawVm), null, null, new WithdrawContinuation(centralWithdrawVm, uiCallback, null), 3);
        }
        return Unit.INSTANCE;
    }
}
