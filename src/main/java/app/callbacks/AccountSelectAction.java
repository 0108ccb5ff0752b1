package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import app.auth.BindOrAuthPhoneViewModel;
import app.wallet.AccountNavKt;

/**
 * Same route as AccountDepositAction, but request takes the place of a scope and there is no
 * loading state to clear.
 */
public final class AccountSelectAction implements kotlin.jvm.functions.Function0 {
    public final AccountType accountType;
    public final kotlinx.coroutines.CoroutineScope request;
    public final androidx.navigation.NavHostController navController;
    public final BindOrAuthPhoneViewModel callback;

    public AccountSelectAction(AccountType accountType, kotlinx.coroutines.CoroutineScope request, androidx.navigation.NavHostController navController, BindOrAuthPhoneViewModel callback) {
        this.accountType = accountType;
        this.request = request;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        AccountNavKt.openAccount(accountType, request, navController, callback);
        return kotlin.Unit.INSTANCE;
    }
}
