/*
 * Captures a paging state, an index, a selected flag and changed flags, so that Compose can replay
 * InviteComponentsKt.InviteRuleText with a fresh composer. invoke forwards the three values
 * unchanged.
 */
package app.invite;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.PagingResult;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DepositVenueRowRenderer implements Function2 {
    public final PagingResult uiState;
    public final int index;
    public final boolean selected;
    public final int changedFlags;

    public DepositVenueRowRenderer(PagingResult uiState, int index, boolean selected, int changedFlags) {
        this.uiState = uiState;
        this.index = index;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 0 is forced on, so 2 becomes 3. updateChangedFlags then adapts the bits before
        // InviteRuleText receives them.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        InviteComponentsKt.InviteRuleText(uiState, index, selected, composerNode, updatedChanged);

        return Unit.INSTANCE;
    }
}
