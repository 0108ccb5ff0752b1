package app.quanora;

import androidx.lifecycle.ViewModel;

import app.ui.venue.EgameScreensKt;
import app.ui.venue.EgameViewModel;

import ih.p_2;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

public final class ComposableInvoker implements p_2 {
    public final int kind;
    public final w_2 owner;
    public final ViewModel viewModel;
    public final int flags;

    /**
     * The third argument becomes flags and the fourth selects kind, which differs from the field
     * order.
     */
    public ComposableInvoker(w_2 navController, ViewModel viewModel, int i, int i2) {
        this.kind = i2;
        this.owner = navController;
        this.viewModel = viewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int kind = this.kind;
        k_2 composer = (k_2) obj;
        ((Integer) i).getClass();
        // Kind 0 expects a MessageDetailVm and any other kind an EgameViewModel, so a mismatched
        // view model throws ClassCastException.
        switch (kind) {
            case 0:
                // Bit 0 is always set before flags are passed on, so flags 4 becomes 5.
                int f = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                LetterDetailPage.LetterDetailContent(owner, (MessageDetailVm) this.viewModel, composer, f);
                return b0_2.a;
            default:
                int f3 = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                EgameViewModel egameViewModel = (EgameViewModel) this.viewModel;
                EgameScreensKt.EgameScreen(owner, egameViewModel, composer, f3);
                return b0_2.a;
        }
    }
}
