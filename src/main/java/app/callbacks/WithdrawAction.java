package app.callbacks;

import app.wallet.AccountNavKt;
import accountlist.AccountListVm;
import app.auth.BindOrAuthPhoneViewModel;
import kotlin.Unit;
import androidx.navigation.NavController;

/**
 * The four values are captured when this is built. accountType, though, is read from accountListVm
 * on each invoke, so it follows the current selection.
 */
public final class WithdrawAction implements kotlin.jvm.functions.Function0 {
    public final AccountListVm accountListVm;
    public final jk.c_2 scope;
    public final NavController navController;
    public final BindOrAuthPhoneViewModel phoneViewModel;

    public WithdrawAction(AccountListVm accountListVm, jk.c_2 scope, NavController navController, BindOrAuthPhoneViewModel phoneViewModel) {
        this.accountListVm = accountListVm;
        this.scope = scope;
        this.navController = navController;
        this.phoneViewModel = phoneViewModel;
    }

    @Override
    public final Object invoke() {
        AccountListVm accountListVm = this.accountListVm;
        jk.c_2 scope = this.scope;
        NavController navController = this.navController;
        BindOrAuthPhoneViewModel phoneViewModel = this.phoneViewModel;
        AccountNavKt.jumpToAdd(accountListVm.accountType, scope, navController, phoneViewModel);
        return Unit.INSTANCE;
    }
}
