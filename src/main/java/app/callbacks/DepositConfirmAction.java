/*
 * Starts a deposit when invoked. It first calls o(false) on the captured navigator. It then builds
 * a PaymentRedirectAction from the nav controller, the deposit type and the result handler. Last,
 * it passes that action to DepositVm.deposit together with the deposit type and the phone view
 * model. A new redirect action is created on each invocation, and each one is bound to the same
 * captured objects.
 */
package app.callbacks;

import app.auth.BindOrAuthPhoneViewModel;
import app.deposit.DepositVm;
import com.dravitro.bean.DepositTypeBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositConfirmAction implements Function0 {
    public final k1.k_2 navigator;
    public final DepositVm depositor;
    public final DepositTypeBean deposit;
    public final BindOrAuthPhoneViewModel callback;
    public final androidx.navigation.NavHostController owner;
    public final f2.k4_2 resultHandler;

    public DepositConfirmAction(k1.k_2 navigator, DepositVm depositor, DepositTypeBean deposit, BindOrAuthPhoneViewModel callback, androidx.navigation.NavHostController owner, f2.k4_2 resultHandler) {
        this.navigator = navigator;
        this.depositor = depositor;
        this.deposit = deposit;
        this.callback = callback;
        this.owner = owner;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke() {
        final k1.k_2 navigator = this.navigator;
        final androidx.navigation.NavHostController owner = this.owner;
        final DepositTypeBean deposit = this.deposit;
        f2.k4_2 resultHandler = this.resultHandler;
        navigator.o(false);
        final PaymentRedirectAction redirect = new PaymentRedirectAction(owner, deposit, resultHandler);
        // The redirect goes in as the last argument; DepositVm decides whether and when it runs.
        depositor.deposit(deposit, callback, redirect);
        return Unit.INSTANCE;
    }
}
