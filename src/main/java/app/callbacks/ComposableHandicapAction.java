package app.callbacks;

import transfer.TransferVm;
import wallet.WalletViewModel;

/**
 * Restart lambda for one of two composables, picked by mode. Content and action must match that
 * composable's parameter types.
 */
public final class ComposableHandicapAction implements ih.p_2 {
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
        t0.k_2 currentComposer = (t0.k_2) composer;
        Integer changedValue = (Integer) changed;
        switch (mode) {
            case 0:
                {
                    changedValue.intValue();
                    // Only the stored flags, with bit 0 forced on, reach the composable.
                    int updatedFlags = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                    TransferScreenKt.AutoTransferSection((TransferVm) this.content, (t0.q1_2) this.action, currentComposer, updatedFlags);
                    return ug.b0_2.a;
                }
            default:
                {
                    changedValue.getClass();
                    int updatedFlags = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                    VenueCardsKt.VenueScreen((z4.w_2) this.content, (WalletViewModel) this.action, currentComposer, updatedFlags);
                    return ug.b0_2.a;
                }
        }
    }
}
