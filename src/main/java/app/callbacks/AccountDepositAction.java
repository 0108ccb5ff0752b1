package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import app.auth.BindOrAuthPhoneViewModel;
import app.wallet.AccountNavKt;
import withdraw.ui.WithdrawAccountViewModel;

/**
 * Runs when an account is chosen for deposit. The loading flag is cleared before the account
 * screen is opened, whatever openAccount then does.
 */
public final class AccountDepositAction implements ih.a_2 {
    public final WithdrawAccountViewModel accountViewModel;
    public final ek.h0_2 scope;
    public final z4.w_2 navController;
    public final BindOrAuthPhoneViewModel callback;
    public final k1.k_2 loadingState;

    public AccountDepositAction(k1.k_2 loadingState, WithdrawAccountViewModel accountViewModel, ek.h0_2 scope, z4.w_2 navController, BindOrAuthPhoneViewModel callback) {
        this.loadingState = loadingState;
        this.accountViewModel = accountViewModel;
        this.scope = scope;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.loadingState.o(false);
        AccountType accountType = accountViewModel.accountType;
        BindOrAuthPhoneViewModel callback = this.callback;
        AccountNavKt.openAccount(accountType, scope, navController, callback);
        return ug.b0_2.a;
    }
}
