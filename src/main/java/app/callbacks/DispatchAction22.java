/*
 * Zero-argument action chosen by kind. One kind submits an AddCommonVm with a result consumer
 * bound to the navigation controller. Another calls o(false) on a dialog and fills the withdraw
 * amount with the largest value allowed. The rest pass a ScrollToFirstPage job for a list state to
 * ek.g_2.c.
 */
package app.callbacks;

import app.about2.ScrollToFirstPage;
import app.sport.content.AddCommonVm;
import app.util2.NumberUtils;
import app.wallet.account.CentralWithdrawVm;
import com.dravitro.bean.WithdrawLimitBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchAction22 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchAction22(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AddCommonVm vm = (AddCommonVm) target;
                androidx.navigation.NavHostController owner = (androidx.navigation.NavHostController) extra;
                // The submit result goes to a NavigationResultConsumer of kind 0, which on true
                // writes the account type under SUCCESS and calls q() on the controller.
                vm.submit(null, new NavigationResultConsumer(owner, 0, vm));
                return Unit.INSTANCE;
            }
            case 1: {
                k1.k_2 dialog = (k1.k_2) target;
                CentralWithdrawVm vm = (CentralWithdrawVm) extra;
                dialog.o(false);
                // The amount is the smaller of the balance and the surplus limit, both parsed with
                // parseIntOrZero. The upper bound of the range caps it only when upper is greater
                // than lower. With balance 500, surplus 300 and range 100 to 200, the result is
                // 200; with range 100 to 100, the cap is skipped and 300 stays.
                int balance = NumberUtils.parseIntOrZero(vm.getCurrentWallet().balance);
                // limitInfo must already hold a WithdrawLimitBean, because reading surplusAmount
                // from a null value throws.
                int surplusAmount = NumberUtils.parseIntOrZero(((WithdrawLimitBean) vm.limitInfo.getValue()).surplusAmount);
                int amount = Math.min(balance, surplusAmount);
                if (((Number) vm.getAmountRange().getUpper()).intValue() > ((Number) vm.getAmountRange().getLower()).intValue()) {
                    Comparable upper = vm.getAmountRange().getUpper();
                    Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                    amount = Math.min(amount, ((Number) upper).intValue());
                }
                // The capped amount is stored as a decimal string, so 200 becomes "200".
                vm.setAccountNumber(String.valueOf(amount));
                vm.setAccountNumber(String.valueOf(amount));
                return Unit.INSTANCE;
            }
            default: {
                jk.c_2 scope = (jk.c_2) target;
                b0.b_2 listState = (b0.b_2) extra;
                ScrollToFirstPage callback = new ScrollToFirstPage(listState, null);
                ek.g_2.c(scope, null, null, callback, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
