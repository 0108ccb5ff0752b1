/*
 * Replays GiftTabs with the captured UI state, tab list and selection callback whenever the
 * runtime calls it with a Composer; the int argument is ignored, and bit 0 of the captured flags
 * is forced on before updateChangedFlags.
 */
package alsarex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabListComposable implements Function2 {

    public final AlsaRexUiState uiState;
    public final List tabs;
    public final Function1 onTabSelected;
    public final int changedFlags;

    /**
     * The parameter order (flags, callback, tabs, state) differs from both the field order and the
     * GiftTabs argument order, so callers must match it by position.
     */
    public TabListComposable(final int changedFlags, final Function1 onTabSelected, final List tabs, final AlsaRexUiState uiState) {
        this.uiState = uiState;
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        final int f = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final AlsaRexUiState uiState = this.uiState;
        final List tabs = this.tabs;
        AlsaRexComposablesKt.GiftTabs(uiState, tabs, this.onTabSelected, composer, f);
        return Unit.INSTANCE;
    }
}
