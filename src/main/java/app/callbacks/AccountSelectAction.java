/*
 * Click handler that opens the account flow for an account type fixed when the handler is built,
 * using the stored scope, navigation controller and phone view model.
 */
package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import app.auth.BindOrAuthPhoneViewModel;
import app.wallet.AccountNavKt;

/**
 * Same route as AccountDepositAction, but there is no
 * loading state to clear.
 */
public final class AccountSelectAction implements kotlin.jvm.functions.Function0 {
    public final AccountType accountType;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.navigation.NavHostController navController;
    public final BindOrAuthPhoneViewModel phoneViewModel;

    public AccountSelectAction(AccountType accountType, kotlinx.coroutines.CoroutineScope scope, androidx.navigation.NavHostController navController, BindOrAuthPhoneViewModel phoneViewModel) {
        this.accountType = accountType;
        this.scope = scope;
        this.navController = navController;
        this.phoneViewModel = phoneViewModel;
    }

    @Override
    public final Object invoke() {
        // Unlike AccountDepositAction it neither clears focus nor asks a view model for the type;
        // the constructor's value is used as is.
        AccountNavKt.openAccount(accountType, scope, navController, phoneViewModel);
        return kotlin.Unit.INSTANCE;
    }
}
