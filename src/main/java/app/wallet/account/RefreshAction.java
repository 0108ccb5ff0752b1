/*
 * Starts a withdrawal submission when none is in progress and navigates to the withdraw order
 * screen if the submission reports success through the callback.
 */
package app.wallet.account;

import app.ui.route.Route;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.navigation.NavController;

import androidx.compose.runtime.MutableState;

public final class RefreshAction implements Function0<Unit> {
    public final CentralWithdrawVm $viewModel;
    public final MutableState $loading;
    public final NavController $session;

    public RefreshAction(CentralWithdrawVm viewModel, MutableState loading, NavController navController) {
        this.$viewModel = viewModel;
        this.$loading = loading;
        this.$session = navController;
    }

    @Override // functions.Function0
    public final Unit invoke() {
        // The loading flag is cleared first, even when a submission is already running and nothing
        // else happens.
        this.$loading.setValue(false);
        Function1<Boolean, Unit> uiCallback = ok -> {
            if (ok) Route.WithdrawOrderRoute.INSTANCE.navigate(this.$session);
            return Unit.INSTANCE;
        };
        // The submitting flag blocks double submission: a second call while it is true does
        // nothing. It is set to true before withdraw is called, and nothing in this class sets it
        // back.
        if (!(Boolean) this.$viewModel.getSubmitting().getValue()) {
            this.$viewModel.getSubmitting().setValue(true);
            CentralWithdrawVm centralWithdrawVm = this.$viewModel;
            WithdrawContinuationKt.withdraw(centralWithdrawVm, uiCallback);
        }
        return Unit.INSTANCE;
    }
}
