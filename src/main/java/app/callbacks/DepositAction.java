/*
 * Starts a deposit. It first calls o(false) on the focus manager, then wraps the NavController and
 * platform handler in a PaymentResultConsumer. That consumer is passed, with the deposit type and
 * phone view model, to DepositVm.deposit. Whatever follows from the deposit reaches the consumer;
 * invoke itself returns Unit.
 */
package app.callbacks;

import com.dravitro.bean.DepositTypeBean;

import app.auth.BindOrAuthPhoneViewModel;
import app.deposit.DepositVm;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class DepositAction implements kotlin.jvm.functions.Function0 {
    public final k1.k_2 focusManager;
    public final DepositVm depositVm;
    public final DepositTypeBean depositType;
    public final BindOrAuthPhoneViewModel phoneViewModel;
    public final NavController navController;
    /**
     * Used only as a constructor argument to PaymentResultConsumer, alongside the NavController.
     */
    public final f2.k4_2 platformHandler;

    public DepositAction(k1.k_2 focusManager, DepositVm depositVm, DepositTypeBean depositType, BindOrAuthPhoneViewModel phoneViewModel, NavController navController, f2.k4_2 platformHandler) {
        this.focusManager = focusManager;
        this.depositVm = depositVm;
        this.depositType = depositType;
        this.phoneViewModel = phoneViewModel;
        this.navController = navController;
        this.platformHandler = platformHandler;
    }

    @Override
    public final Object invoke() {
        this.focusManager.o(false);
        PaymentResultConsumer paymentResultConsumer = new PaymentResultConsumer(this.navController, 0, this.platformHandler);
        DepositTypeBean depositType = this.depositType;
        BindOrAuthPhoneViewModel phoneViewModel = this.phoneViewModel;
        this.depositVm.deposit(depositType, phoneViewModel, paymentResultConsumer);
        return Unit.INSTANCE;
    }
}
