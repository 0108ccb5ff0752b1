/*
 * Holds the arguments of one AlsaRexContent call and replays that call when invoked with a
 * Composer and an int, so the same gift data, padding, UI state and both callbacks reach
 * AlsaRexContent again. The int argument is unboxed but its value is never used; only the captured
 * flags travel on.
 */
package alsarex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.dravitro.business.activity.alsarex.AlsaRexData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Recomposition lambda for AlsaRexContent.
 */
public final class AlsaRexComposable implements Function2 {

    public final AlsaRexData giftData;
    public final PaddingValues contentPadding;
    public final AlsaRexUiState uiState;
    public final Function1 onGiftClick;
    public final Function1 onClose;
    /**
     * Change flags from the original call; each replay combines them with bit 0 and normalizes
     * them through updateChangedFlags.
     */
    public final int changedFlags;

    public AlsaRexComposable(final AlsaRexData giftData, final PaddingValues contentPadding,
                                final AlsaRexUiState uiState, final Function1 onGiftClick,
                                final Function1 onClose, final int changedFlags) {
        this.giftData = giftData;
        this.contentPadding = contentPadding;
        this.uiState = uiState;
        this.onGiftClick = onGiftClick;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Arguments are passed through in captured order. Only the flags change, with their low
        // bit forced on, so edit them together with the AlsaRexContent signature.
        AlsaRexComposablesKt.AlsaRexContent(this.giftData, this.contentPadding, this.uiState, this.onGiftClick, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
