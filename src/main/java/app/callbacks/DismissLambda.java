package app.callbacks;

import wallet.withdraw.WithdrawVm;
import kotlin.jvm.functions.Function0;
import k1.k_2;
import kotlin.Unit;

public final class DismissLambda implements Function0 {
    public final k_2 dialog;
    public final WithdrawVm listener;
    public final int index;

    public DismissLambda(k_2 dialog, WithdrawVm listener, int index) {
        this.dialog = dialog;

        this.listener = listener;

        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Calls o(false) on the dialog before passing the index on to updateMaxAmount.
        this.dialog.o(false);
        this.listener.updateMaxAmount(this.index);
        return Unit.INSTANCE;
    }
}
