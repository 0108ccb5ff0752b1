/*
 * Serves as a composable callback that redraws TransferAmountSection for the stored transfer view
 * model and enabled flag. Before the call it sets the lowest bit of the stored flags and passes
 * them through updateChangedFlags.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import transfer.TransferVm;

public final class ViewModelComposeInvoker implements Function2 {
    public final TransferVm viewModel;
    public final boolean enabled;
    public final int flags;

    public ViewModelComposeInvoker(TransferVm viewModel, boolean enabled, int flags) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        TransferVm viewModel = this.viewModel;
        boolean enabled = this.enabled;
        TransferScreenKt.TransferAmountSection(viewModel, enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
