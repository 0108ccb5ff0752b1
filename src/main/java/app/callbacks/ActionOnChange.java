/*
 * Runs each time a deposit order screen fires it: when the view model's countdown update returns
 * true it cancels the status state and pops the back stack, and any order status other than 1 also
 * cancels it.
 */
package app.callbacks;

import app.compose.StatusState;
import app.deposit.order.DepositOrderVm;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionOnChange implements Function0 {
    private final DepositOrderVm viewModel;
    private final StatusState onDone;
    private final NavController nav;

    public ActionOnChange(DepositOrderVm viewModel, StatusState onDone, NavController nav) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        if (this.viewModel.updateCountdown()) {
            this.onDone.cancel();
            this.nav.popBackStack();
        }

        // Both checks run on every call, so a finished countdown with a status other than 1
        // reaches cancel twice.
        int status = ((Number)this.viewModel.getOrderStatus().getValue()).intValue();
        if (status != 1) {
            this.onDone.cancel();
        }

        return Unit.INSTANCE;
    }
}
