package app.invite;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.share.ShareViewModel;
import app.util2.PagingResult;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * Replays renderInviteContent with captured state. changedFlags comes first in the constructor.
 */
public final class DepositFooterRenderer implements Function2 {
    public final ShareViewModel navigator;
    public final NavHostController uiState;
    public final InviteViewModel viewModel;
    public final Modifier modifier;
    public final PagingResult style;
    public final int changedFlags;

    public DepositFooterRenderer(int changedFlags, Modifier modifier, PagingResult style, InviteViewModel viewModel, ShareViewModel navigator, NavHostController uiState) {
        this.navigator = navigator;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 0 is always set on the captured flags; the changed value passed to invoke is
        // discarded.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        // The composer goes fourth, between style and the view model, as the callee expects.
        InviteScreenKtKt.renderInviteContent(
                navigator,
                uiState,
                viewModel,
                modifier,
                style,
                composerNode,
                updatedChanged, 0);

        return Unit.INSTANCE;
    }
}
