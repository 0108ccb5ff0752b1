/*
 * Three click handlers share this class, and mode picks the branch: mode 0 opens the account
 * editor, mode 1 routes a banner, and every other mode starts email binding. The three Object
 * fields take a different type in each branch. Each branch casts its fields, so a handler built
 * with mismatched objects fails with a ClassCastException only when invoked.
 */
package app.callbacks;

import android.content.Context;

import com.dravitro.bean.AccountBean;
import com.dravitro.bean.BannerBean;

import app.bindemail.BindEmailBindJob;
import app.bindemail.BindEmailVm;
import web.BannerRouter;
import withdraw.ui.WithdrawAccountViewModel;

public final class BannerActions implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public BannerActions(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Mode 0 expects (k1.k_2, WithdrawAccountViewModel, AccountBean), mode 1 expects
        // (NavHostController, Context, BannerBean), and any other value expects (k1.k_2,
        // BindEmailVm, NavHostController).
        switch (mode) {
            case 0:
                {
                    ((k1.k_2) this.first).o(false);
                    WithdrawAccountViewModel accountViewModel = (WithdrawAccountViewModel) this.second;
                    AccountBean account = (AccountBean) this.third;
                    // The account is stored before showEditor turns true, so anything reacting to
                    // showEditor already finds editingAccount filled.
                    accountViewModel.editingAccount.setValue(account);
                    Boolean shown = Boolean.TRUE;
                    accountViewModel.showEditor.setValue(shown);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                BannerRouter.open((androidx.navigation.NavHostController) this.first, (Context) this.second, (BannerBean) this.third);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    ((k1.k_2) first).o(false);
                    BindEmailVm emailVm = (BindEmailVm) second;
                    androidx.navigation.NavHostController nav = (androidx.navigation.NavHostController) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "nav");
                    androidx.compose.runtime.MutableState binding = emailVm.binding;
                    // The binding flag is set to true before BindEmailBindJob is handed to
                    // ek.g_2.c, so a second tap while the flag is still true starts nothing.
                    if (!((Boolean) binding.getValue()).booleanValue()) {
                        binding.setValue(Boolean.TRUE);
                        ek.g_2.c(androidx.lifecycle.p0_2.a(emailVm), null, null, new BindEmailBindJob(emailVm, nav, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
