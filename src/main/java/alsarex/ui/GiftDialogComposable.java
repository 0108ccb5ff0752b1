/*
 * Calls AlsaRexScreenKt.AlsaRexContent, not the AlsaRexComposablesKt function of the same name,
 * each time the runtime invokes it with a Composer. Only the flags are computed per call: bit 0 is
 * forced on and the result passes through updateChangedFlags, while the runtime's int argument is
 * unboxed and dropped.
 */
package alsarex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.deposit2.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that redraws AlsaRexContent with the state, view model, config and
 * dismiss callback it first captured.
 */
public final class GiftDialogComposable implements Function2 {

    public final AlsaRexUiState state;
    public final AlsaRexViewModel viewModel;
    public final UiState config;
    public final Function0 onDismiss;
    public final int changedFlags;

    public GiftDialogComposable(final AlsaRexUiState state, final AlsaRexViewModel viewModel,
                                final UiState config, final Function0 onDismiss, final int changedFlags) {
        this.state = state;
        this.viewModel = viewModel;
        this.config = config;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // For example, captured flags 0x6 become 0x7 before normalization, so a replay never
        // carries a clear bit 0.
        final int f = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        AlsaRexScreenKt.AlsaRexContent(this.state, this.viewModel, this.config, this.onDismiss, composer, f);
        return Unit.INSTANCE;
    }
}
