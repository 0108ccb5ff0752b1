/*
 * Callback for a withdraw screen that first clears the current focus and then asks the WithdrawVm
 * to recompute its maximum amount for the captured index.
 */
package app.callbacks;

import wallet.withdraw.WithdrawVm;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;

public final class DismissLambda implements Function0 {
    public final FocusManager focusManager;
    public final WithdrawVm viewModel;
    /**
     * Captured at construction and passed unchanged on every invoke, so each index needs its own
     * instance.
     */
    public final int index;

    public DismissLambda(FocusManager focusManager, WithdrawVm viewModel, int index) {
        this.focusManager = focusManager;

        this.viewModel = viewModel;

        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Clears focus (not forced) before passing the index on to updateMaxAmount.
        this.focusManager.clearFocus(false);
        this.viewModel.updateMaxAmount(this.index);
        return Unit.INSTANCE;
    }
}
