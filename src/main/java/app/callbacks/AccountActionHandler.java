/*
 * Runs one of two no-argument actions, chosen by kind, on a view model and a target passed in at
 * construction. With kind 0 it clears the withdraw view model's pending account and loading flag.
 * It then writes the account tab and a from-withdraw marker into the previous back-stack entry's
 * saved state and navigates to the account manager route. With any other kind it stores the target
 * as the discount view model's selected report type. Each branch casts the shared fields to its
 * own types, so a mismatched pairing fails with a ClassCastException when invoked.
 */
package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import app.discount.DiscountVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.data.ReportType;
import androidx.navigation.NavController;
import app.ui.route.Route;
import withdraw.ui.WithdrawAccountViewModel;

/**
 * Kind 0 expects a WithdrawAccountViewModel and a NavController target. Any other kind
 * expects a DiscountVm and a ReportType target.
 */
public final class AccountActionHandler implements Function0 {
    public final int kind;
    public final androidx.lifecycle.ViewModel viewModel;
    /**
     * Holds a NavController for kind 0 and a ReportType for other kinds; its real type is checked
     * only by the cast inside invoke.
     */
    public final Object target;

    public AccountActionHandler(int kind, androidx.lifecycle.ViewModel viewModel, Object target) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WithdrawAccountViewModel vm = (WithdrawAccountViewModel) viewModel;
                vm.getPendingAccount().setValue(null);
                vm.getLoading().setValue(Boolean.FALSE);
                Route.AccountManagerRoute accountManagerRoute = Route.AccountManagerRoute.INSTANCE;
                AccountType accountType = vm.getAccountType();
                accountManagerRoute.getClass();
                NavController nav = (NavController) this.target;
                Intrinsics.checkNotNullParameter(nav, "nav");
                androidx.navigation.NavBackStackEntry previousEntry = nav.getPreviousBackStackEntry();
                // The values go to the entry below the current one, not to the destination being
                // opened; with no previous entry or no saved state both writes are skipped, but
                // navigation still happens.
                if (previousEntry != null) {
                    androidx.lifecycle.SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        // A null account type falls back to tab 0; otherwise the enum ordinal is
                        // stored, so the third constant gives 2.
                        savedState.set("AccountManager_tab", Integer.valueOf(accountType != null ? accountType.ordinal() : 0));
                        savedState.set("AccountManager_fromWithdraw", Boolean.TRUE);
                    }
                }
                accountManagerRoute.navigate(nav);
                return Unit.INSTANCE;
            }
            default: {
                DiscountVm vm2 = (DiscountVm) viewModel;
                vm2.getClass();
                ReportType reportType = (ReportType) target;
                // A null target fails this check before selectedType is touched.
                Intrinsics.checkNotNullParameter(reportType, "<set-?>");
                vm2.selectedType.setValue(reportType);
                return Unit.INSTANCE;
            }
        }
    }
}
