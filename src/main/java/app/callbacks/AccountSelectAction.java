package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import app.auth.BindOrAuthPhoneViewModel;
import app.wallet.AccountNavKt;

/**
 * Same route as AccountDepositAction, but request takes the place of a scope and there is no
 * loading state to clear.
 */
public final class AccountSelectAction implements ih.a_2 {
    public final AccountType accountType;
    public final jk.c_2 request;
    public final z4.w_2 navController;
    public final BindOrAuthPhoneViewModel callback;

    public AccountSelectAction(AccountType accountType, jk.c_2 request, z4.w_2 navController, BindOrAuthPhoneViewModel callback) {
        this.accountType = accountType;
        this.request = request;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        AccountNavKt.openAccount(accountType, request, navController, callback);
        return ug.b0_2.a;
    }
}
