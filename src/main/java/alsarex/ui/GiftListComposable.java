/*
 * Replays ExchangeSection with the captured UI state, gift data and gift-click callback each time
 * the runtime invokes it with a Composer; the int argument is unboxed and ignored, and the flags
 * are the captured ones with bit 0 set, normalized by updateChangedFlags.
 */
package alsarex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.dravitro.business.activity.alsarex.AlsaRexData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftListComposable implements Function2 {

    public final AlsaRexUiState uiState;
    public final AlsaRexData giftData;
    /**
     * Passed as is, so ExchangeSection sees the same click callback instance on every replay.
     */
    public final Function1 onGiftClick;
    public final int changedFlags;

    public GiftListComposable(final AlsaRexUiState uiState, final AlsaRexData giftData,
                              final Function1 onGiftClick, final int changedFlags) {
        this.uiState = uiState;
        this.giftData = giftData;
        this.onGiftClick = onGiftClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        AlsaRexComposablesKt.ExchangeSection(this.uiState, this.giftData, this.onGiftClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
