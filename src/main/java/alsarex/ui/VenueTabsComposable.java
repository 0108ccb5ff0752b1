/*
 * Replays GiftItemList with the captured tab list, UI state and callback whenever the runtime
 * calls it with a Composer; the int argument is ignored, and bit 0 of the captured flags is forced
 * on before updateChangedFlags.
 */
package alsarex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VenueTabsComposable implements Function2 {

    public final List tabs;
    public final AlsaRexUiState uiState;
    public final Function1 onTabSelected;
    public final int changedFlags;

    public VenueTabsComposable(final int changedFlags, final Function1 onTabSelected, final List tabs, final AlsaRexUiState uiState) {
        this.tabs = tabs;
        this.uiState = uiState;
        this.onTabSelected = onTabSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        final int f = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final List tabs = this.tabs;
        final AlsaRexUiState uiState = this.uiState;
        // GiftItemList takes the list first and the state second, the reverse of GiftTabs, while
        // the constructor takes flags, callback, list, then state.
        AlsaRexComposablesKt.GiftItemList(tabs, uiState, this.onTabSelected, composer, f);
        return Unit.INSTANCE;
    }
}
