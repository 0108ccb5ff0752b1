/*
 * Reads the current account type from AccountListVm and passes it, with the coroutine scope,
 * NavController and phone view model, to AccountNavKt.jumpToAdd. The four references are fixed at
 * construction, and invoke returns Unit after the call.
 */
package app.callbacks;

import app.wallet.AccountNavKt;
import accountlist.AccountListVm;
import app.auth.BindOrAuthPhoneViewModel;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class WithdrawAction implements kotlin.jvm.functions.Function0 {
    public final AccountListVm accountListVm;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final NavController navController;
    public final BindOrAuthPhoneViewModel phoneViewModel;

    public WithdrawAction(AccountListVm accountListVm, kotlinx.coroutines.CoroutineScope scope, NavController navController, BindOrAuthPhoneViewModel phoneViewModel) {
        this.accountListVm = accountListVm;
        this.scope = scope;
        this.navController = navController;
        this.phoneViewModel = phoneViewModel;
    }

    @Override
    public final Object invoke() {
        AccountListVm accountListVm = this.accountListVm;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        NavController navController = this.navController;
        BindOrAuthPhoneViewModel phoneViewModel = this.phoneViewModel;
        // The account type is read when the action runs, not when it is built, so a change made
        // after construction is picked up.
        AccountNavKt.jumpToAdd(accountListVm.getAccountType(), scope, navController, phoneViewModel);
        return Unit.INSTANCE;
    }
}
