/*
 * Replays an InviteScreensKt.InviteScreen call for Compose. The object stores the modifier, the
 * paging state, both view models, the nav controller and the original changed flags, and invoke
 * forwards them with the composer it receives. The constructor takes the flags first and the nav
 * controller last. The call passes the nav controller after the share view model.
 */
package app.invite;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.share.ShareViewModel;
import app.util2.PagingResult;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class DepositContentRenderer implements Function2 {
    public final NavHostController navController;
    public final InviteViewModel viewModel;
    public final ShareViewModel shareViewModel;
    public final Modifier modifier;
    public final PagingResult uiState;
    public final int changedFlags;

    /**
     * Arguments arrive in a different order from the fields and from the call below.
     */
    public DepositContentRenderer(int changedFlags, Modifier modifier, PagingResult uiState, InviteViewModel viewModel, ShareViewModel shareViewModel, NavHostController navController) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.shareViewModel = shareViewModel;
        this.modifier = modifier;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Setting bit 0 turns 2 into 3. Normalizing with updateChangedFlags then gives the flags
        // for this restart.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        InviteScreensKt.InviteScreen(
                modifier,
                uiState,
                viewModel,
                shareViewModel,
                navController,
                composerNode,
                updatedChanged);

        return Unit.INSTANCE;
    }
}
