package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import app.auth.BindOrAuthPhoneViewModel;
import app.wallet.AccountNavKt;
import withdraw.ui.WithdrawAccountViewModel;

/**
 * Runs when an account is chosen for deposit. The loading flag is cleared before the account
 * screen is opened, whatever openAccount then does.
 */
public final class AccountDepositAction implements kotlin.jvm.functions.Function0 {
    public final WithdrawAccountViewModel accountViewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.navigation.NavHostController navController;
    public final BindOrAuthPhoneViewModel callback;
    public final androidx.compose.ui.focus.FocusManager loadingState;

    public AccountDepositAction(androidx.compose.ui.focus.FocusManager loadingState, WithdrawAccountViewModel accountViewModel, kotlinx.coroutines.CoroutineScope scope, androidx.navigation.NavHostController navController, BindOrAuthPhoneViewModel callback) {
        this.loadingState = loadingState;
        this.accountViewModel = accountViewModel;
        this.scope = scope;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.loadingState.clearFocus(false);
        AccountType accountType = accountViewModel.getAccountType();
        BindOrAuthPhoneViewModel callback = this.callback;
        AccountNavKt.openAccount(accountType, scope, navController, callback);
        return kotlin.Unit.INSTANCE;
    }
}
