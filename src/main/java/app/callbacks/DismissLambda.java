package app.callbacks;

import wallet.withdraw.WithdrawVm;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;

public final class DismissLambda implements Function0 {
    public final FocusManager dialog;
    public final WithdrawVm listener;
    public final int index;

    public DismissLambda(FocusManager dialog, WithdrawVm listener, int index) {
        this.dialog = dialog;

        this.listener = listener;

        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Clears focus (not forced) before passing the index on to updateMaxAmount.
        this.dialog.clearFocus(false);
        this.listener.updateMaxAmount(this.index);
        return Unit.INSTANCE;
    }
}
