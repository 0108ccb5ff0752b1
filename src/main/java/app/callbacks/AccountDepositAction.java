/*
 * Click handler that drops keyboard focus and then opens the account flow. The account type comes
 * from the withdraw-account view model at the moment of the click. The coroutine scope, navigation
 * controller and phone view model it was built with go along to that flow. It keeps no state
 * beyond the five references given to its constructor.
 */
package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import app.auth.BindOrAuthPhoneViewModel;
import app.wallet.AccountNavKt;
import withdraw.ui.WithdrawAccountViewModel;

public final class AccountDepositAction implements kotlin.jvm.functions.Function0 {
    public final WithdrawAccountViewModel accountViewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.navigation.NavHostController navController;
    public final BindOrAuthPhoneViewModel phoneViewModel;
    public final androidx.compose.ui.focus.FocusManager focusManager;

    public AccountDepositAction(androidx.compose.ui.focus.FocusManager focusManager, WithdrawAccountViewModel accountViewModel, kotlinx.coroutines.CoroutineScope scope, androidx.navigation.NavHostController navController, BindOrAuthPhoneViewModel phoneViewModel) {
        this.focusManager = focusManager;
        this.accountViewModel = accountViewModel;
        this.scope = scope;
        this.navController = navController;
        this.phoneViewModel = phoneViewModel;
    }

    @Override
    public final Object invoke() {
        // Focus is cleared before navigation starts, and the false argument leaves the clear
        // unforced.
        this.focusManager.clearFocus(false);
        // The type is read on each invocation rather than captured at construction, so a change in
        // the view model after the handler was built still takes effect.
        AccountType accountType = accountViewModel.getAccountType();
        BindOrAuthPhoneViewModel phoneViewModel = this.phoneViewModel;
        AccountNavKt.openAccount(accountType, scope, navController, phoneViewModel);
        return kotlin.Unit.INSTANCE;
    }
}
