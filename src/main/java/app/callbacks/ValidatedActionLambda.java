/*
 * Runs one of three guarded actions chosen by mode: swapping transfer venues, doubling a bet
 * amount before continuing, or continuing only when a code has been entered. Value and action hold
 * different types per mode and are cast on invoke.
 */
package app.callbacks;

import com.dravitro.bean.VenueGameBean;
import com.dravitro.business.sport.api.cr.BettingOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import transfer.TransferVm;
import app.ui.ErrorViews;

public final class ValidatedActionLambda implements Function0 {
    public final int mode;
    public final Object value;
    public final Object action;

    public ValidatedActionLambda(Object value, int mode, Object action) {
        this.mode = mode;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The swap is skipped while the state flag is true; otherwise the out venue is
                // saved first, so out A and in B become out B and in A.
                if (!((Boolean) ((androidx.compose.runtime.MutableState) this.value).getValue()).booleanValue()) {
                    TransferVm transferVm = (TransferVm) this.action;
                    VenueGameBean transferOut = transferVm.getOutVenue();
                    transferVm.setOutVenue(transferVm.getInVenue());
                    transferVm.setInVenue(transferOut);
                }
                return Unit.INSTANCE;
            case 1:
                BettingOrder order = (BettingOrder) this.value;
                // A null order skips the doubling (50 becomes 100), but the action still runs
                // either way.
                if (order != null) {
                    order.setAmount(order.getAmount() * 2);
                }
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            default:
                // An empty string shows a toast and stops; a null value would throw here instead.
                if (((String) this.value).length() == 0) {
                    ErrorViews.showToast("请输入验证码");
                } else {
                    ((Function0) this.action).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
