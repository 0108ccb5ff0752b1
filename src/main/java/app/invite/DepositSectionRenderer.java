/*
 * Lets Compose rerun InviteRulesKt.renderActivityRules for one index of a PagingResult. It uses
 * the paging state, index and flags captured at construction, plus the composer that is passed to
 * invoke.
 */
package app.invite;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.PagingResult;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DepositSectionRenderer implements Function2 {
    public final PagingResult uiState;
    public final int index;
    public final int changedFlags;

    public DepositSectionRenderer(PagingResult uiState, int index, int changedFlags) {
        this.uiState = uiState;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Setting bit 0 turns 0 into 1, and normalizing with updateChangedFlags yields the flags
        // for this restart.
        int updatedChanged = changedFlags | 1;
        updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        InviteRulesKt.renderActivityRules(uiState, index, composerNode, updatedChanged);

        return Unit.INSTANCE;
    }
}
