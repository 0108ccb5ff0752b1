/*
 * Runs one of two actions chosen by mode: 0 cancels a deposit order in the background, and any
 * other value copies text to the clipboard. Subject and argument are untyped and cast per mode, so
 * callers must pair them to match the mode.
 */
package app.callbacks;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.dravitro.bean.BaseInfo;

import app.deposit.order.CancelOrderJob;
import app.deposit.order.DepositOrderVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util2.ContextUtils;

public final class LoadAndCopyAction implements Function0 {
    public final int mode;
    public final Object subject;
    public final Object argument;

    public LoadAndCopyAction(Object subject, int mode, Object argument) {
        this.mode = mode;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DepositOrderVm depositOrderVm = (DepositOrderVm) this.subject;
                // The error flag is cleared on every call, even when no cancel job starts.
                depositOrderVm.hasError.setValue(Boolean.FALSE);
                TransferOrBackAction transferOrBack = new TransferOrBackAction((androidx.navigation.NavHostController) this.argument, 0);
                // The cancelling flag is set before the launch, so further calls while it reads
                // true start no second job; the job receives the navigation action built above.
                if (!(Boolean) depositOrderVm.cancelling.getValue()) {
                    depositOrderVm.setCancelling(true);
                    ek.g_2.c(ViewModelKt.getViewModelScope(depositOrderVm), null, null, new CancelOrderJob(depositOrderVm, transferOrBack, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Here subject must be a Context and argument a BaseInfo whose copyText is copied.
                ContextUtils.copyToClipboard((Context) this.subject, ((BaseInfo) this.argument).copyText);
                return Unit.INSTANCE;
        }
    }
}
