/*
 * A Function0 with four actions picked by kind, each casting the untyped first and second fields.
 * Kind 0 submits a withdrawal behind a ten-second throttle, kind 1 opens the deposit guide for the
 * selected deposit type, and kind 2 applies a bet record date range. Any other kind hands a c_2$b
 * block built from second to ek.g_2.c together with first.
 */
package app.callbacks;

import com.dravitro.bean.DepositTypeBean;

import java.util.concurrent.TimeUnit;

import app.settle.ui.SettleBetRecordVm;
import app.daterange.DateRange;
import app.deposit.DepositVm;
import app.ui.ErrorViews;
import web.NavigationHelper;
import app.withdraw.SubmitWithdrawTask;
import wallet.withdraw.WithdrawVm;
import ub.c_2$b;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                {
                    ((k1.k_2) first).o(false);
                    WithdrawVm withdrawVm = (WithdrawVm) second;
                    // Compares the current time with lastSubmitTime. A submit 4 s after the last
                    // one shows a "too frequent, retry in 10 seconds" toast, while 10 s or more
                    // lets it through. This branch sets submitting but never writes
                    // lastSubmitTime.
                    if (System.currentTimeMillis() - ((Number) withdrawVm.lastSubmitTime.getValue()).longValue()
                            < TimeUnit.SECONDS.toMillis(10L)) {
                        ErrorViews.showToast("操作过于频繁，请10秒后重试");
                    } else {
                        Boolean submitting = Boolean.TRUE;
                        withdrawVm.submitting.setValue(submitting);
                        ek.g_2.c(androidx.lifecycle.p0_2.a(withdrawVm), null, null, new SubmitWithdrawTask(withdrawVm, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NavigationHelper helper = NavigationHelper.instance;
                    DepositTypeBean selectedType = ((DepositVm) second).getSelectedType();
                    String guideUrl;
                    // A missing selected type or guide URL becomes an empty string, so
                    // openDepositGuide always receives a non-null String.
                    if (selectedType == null || (guideUrl = selectedType.guideUrl) == null) {
                        guideUrl = "";
                    }
                    NavigationHelper.openDepositGuide(guideUrl, (NavController) first);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DateRange customize = DateRange.Customize;
                    DateRange dateRange = (DateRange) first;
                    SettleBetRecordVm settleBetRecordVm = (SettleBetRecordVm) second;
                    // Choosing Customize only opens the date picker, and only if the current range
                    // is not already Customize; the range itself is not stored here. Any other
                    // range is stored, the filter is hidden, and refresh(true) is called.
                    if (dateRange == customize) {
                        if (settleBetRecordVm.currentDateRange() != customize) {
                            Boolean show = Boolean.TRUE;
                            settleBetRecordVm.showDatePicker.setValue(show);
                        }
                    } else {
                        jh.Intrinsics.f(dateRange, "<set-?>");
                        settleBetRecordVm.dateRange.setValue(dateRange);
                        settleBetRecordVm.setFilterVisible(false);
                        settleBetRecordVm.refresh(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c_2$b block = new c_2$b((b0.b_2) second, null);
                    ek.g_2.c((jk.c_2) first, null, null, block, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
