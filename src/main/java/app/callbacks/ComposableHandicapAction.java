/*
 * Restart lambda for two composables chosen by mode. Mode 0 re-renders AutoTransferSection from a
 * TransferVm and a MutableState. Any other mode re-renders VenueScreen from a NavHostController
 * and a WalletViewModel. Both reuse the flags captured at construction.
 */
package app.callbacks;

import transfer.TransferVm;
import wallet.WalletViewModel;

public final class ComposableHandicapAction implements kotlin.jvm.functions.Function2 {
    public final Object content;
    public final Object action;
    public final int flags;
    public final int mode;

    public ComposableHandicapAction(int flags, int mode, Object content, Object action) {
        this.mode = mode;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        Integer changedValue = (Integer) changed;
        switch (mode) {
            case 0:
                {
                    // Unboxing only rejects a null changed argument; the incoming value itself is
                    // ignored.
                    changedValue.intValue();
                    // The lowest bit is forced on before the update call, e.g. stored flags 0
                    // become 1.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TransferScreenKt.AutoTransferSection((TransferVm) this.content, (androidx.compose.runtime.MutableState) this.action, currentComposer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    changedValue.getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // VenueScreen takes a trailing 0 that the AutoTransferSection call has no slot
                    // for.
                    VenueCardsKt.VenueScreen((androidx.navigation.NavHostController) this.content, (WalletViewModel) this.action, currentComposer, updatedFlags, 0);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
