/*
 * Packages an InviteScreenKt.InviteScreen call as a two-argument function that the Compose runtime
 * can invoke again when the scope restarts. The fields hold the share view model, nav controller,
 * invite view model, modifier, paging state and original flags. invoke passes the first five in
 * that order, followed by the composer, the adjusted flags and 0.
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

public final class DepositHeaderRenderer implements Function2 {
    public final ShareViewModel shareViewModel;
    public final NavHostController navController;
    public final InviteViewModel viewModel;
    public final Modifier modifier;
    public final PagingResult uiState;
    /**
     * The constructor takes these flags first, ahead of the objects they belong to.
     */
    public final int changedFlags;

    public DepositHeaderRenderer(int changedFlags, Modifier modifier, PagingResult uiState, InviteViewModel viewModel, ShareViewModel shareViewModel, NavHostController navController) {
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

        // For changedFlags 16, the value becomes 17. updateChangedFlags then adjusts the parameter
        // bits for the rerun.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        // Argument order matters: flags, modifier, uiState, composer, then the view model, shareViewModel
        // and navController.
        InviteScreenKt.InviteScreen(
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
