/*
 * Stores the arguments of an InviteScreenKtKt.renderInviteContent call so that Compose can rerun
 * it with a new composer. The constructor takes the flags, modifier, uiState, invite view model,
 * share view model and nav controller, in that order. invoke passes them as share view model, nav
 * controller, invite view model, modifier and uiState. These are followed by the composer, the
 * derived flags and a trailing 0.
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

public final class DepositFooterRenderer implements Function2 {
    public final ShareViewModel shareViewModel;
    public final NavHostController navController;
    public final InviteViewModel viewModel;
    public final Modifier modifier;
    public final PagingResult uiState;
    public final int changedFlags;

    public DepositFooterRenderer(int changedFlags, Modifier modifier, PagingResult uiState, InviteViewModel viewModel, ShareViewModel shareViewModel, NavHostController navController) {
        this.shareViewModel = shareViewModel;
        this.navController = navController;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 0 is set first, so 8 becomes 9. updateChangedFlags then normalizes the result for
        // the restarted call.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        // The composer goes fourth, between uiState and the view model, as the callee expects.
        InviteScreenKtKt.renderInviteContent(
                shareViewModel,
                navController,
                viewModel,
                modifier,
                uiState,
                composerNode,
                updatedChanged, 0);

        return Unit.INSTANCE;
    }
}
