/*
 * Zero-argument callback that picks its action and its cast of target by kind. Most kinds set or
 * flip view-model or Compose state and return Unit. Kind 1 instead returns a conversion amount,
 * formatted as a string, for the deposit form. Case 7 passes a LoadMoneyJob to ek.g_2.c, and the
 * default copies the lock-on preference into a LockStatusVm.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.dravitro.bean.DepositTypeBean;
import com.dravitro.business.sport.chat.vm.ShareOrder;

import app.categorychips.DateFilterState;
import app.deposit.DepositVm;
import app.deposit.order.DepositOrderVm;
import gamedetail.GameDetailVm;
import alsarex.ui.AlsaRexViewModel;
import app.lock.LockStatusVm;
import app.paging.ExchangeRecordVm;
import app.userdata.AppPrefs;
import app.ui.lambdaflags.LoadMoneyJob;
import app.ui.lambdaflags.TotalMoneyVm;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ActionLambda4 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda4(int n, Object obj) {
        this.kind = n;

        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DepositOrderVm vm = (DepositOrderVm) this.target;
                vm.hasError.setValue(false);
                return Unit.INSTANCE;
            case 1:
                DepositVm vm2 = (DepositVm) this.target;
                DepositTypeBean sel = vm2.getSelectedType();
                // Conversion needs an enabled selected deposit type and a non-empty account entry;
                // otherwise the result is "0.0000".
                if (sel != null && sel.isEnabled() && vm2.getAccount().length() > 0) {
                    Double account = bk.s_2.m(vm2.getAccount());
                    // An account text that bk.s_2.m maps to null falls back to 0.0, which then
                    // fails the positive check below.
                    double usdtAmount = account != null ? account.doubleValue() : 0.0;
                    DepositTypeBean sel2 = vm2.getSelectedType();
                    String rate = sel2 != null ? sel2.rate : null;
                    Double rateDbl = rate != null ? bk.s_2.m(rate) : null;
                    double rateNum = rateDbl != null ? rateDbl.doubleValue() : 0.0;
                    // Both values must be strictly positive, so a zero rate never reaches divide.
                    // Example: amount 100 and rate 7.25 give 13.7931, since 100 / 7.25 = 13.79310…
                    // rounded HALF_UP to 4 places.
                    if (usdtAmount > 0.0 && rateNum > 0.0) {
                        // new BigDecimal(double) takes the exact binary value of each double, so
                        // an input like 0.1 carries its binary error into the quotient before
                        // rounding.
                        BigDecimal bigDecimal = new BigDecimal(usdtAmount);
                        BigDecimal bigDecimal2 = new BigDecimal(rateNum);
                        return bigDecimal.divide(bigDecimal2, 4, RoundingMode.HALF_UP).toString();
                    }
                    return "0.0000";
                }
                return "0.0000";
            case 2:
                ShareOrder vm3 = (ShareOrder) this.target;
                // Toggles expanded; the stored value must be a non-null Boolean, or the unboxing
                // throws.
                vm3.expanded.setValue(!((Boolean) vm3.expanded.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 3:
                GameDetailVm gameDetailVm = (GameDetailVm) this.target;
                gameDetailVm.loadLiveUrl();
                return Unit.INSTANCE;
            case 4:
                ExchangeRecordVm vm4 = (ExchangeRecordVm) this.target;
                DateFilterState h1 = vm4.recordParams;
                // Flips custom-range mode on the date filter state held in the record params.
                h1.setCustomRange(!h1.isCustomRange());
                return Unit.INSTANCE;
            case 5:
                AlsaRexViewModel vm5 = (AlsaRexViewModel) this.target;
                vm5.dismissConfirmation();
                return Unit.INSTANCE;
            case 6:
                MutableState state2 = (MutableState) this.target;
                state2.setValue(true);
                return Unit.INSTANCE;
            case 7:
                TotalMoneyVm viewModel = (TotalMoneyVm) this.target;
                ek.g_2.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new LoadMoneyJob(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                AppPrefs c = AppPrefs.INSTANCE;
                // Property metadata entry 20 of AppPrefs.properties is what gets passed to
                // lockOn.getValue.
                qh.k_2<Object> lockProperty = AppPrefs.properties[20];
                Boolean enabled2 = AppPrefs.lockOn.getValue(c, lockProperty);
                LockStatusVm lockStatusVm = (LockStatusVm) this.target;
                lockStatusVm.enabled.setValue(enabled2);
                return Unit.INSTANCE;
        }
    }
}
