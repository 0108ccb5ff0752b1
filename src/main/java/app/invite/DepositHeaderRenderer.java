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
 * Replays showInvitePage with captured state. The constructor argument order differs from the
 * field order.
 */
public final class DepositHeaderRenderer implements Function2 {
    public final ShareViewModel navigator;
    public final NavHostController uiState;
    public final InviteViewModel viewModel;
    public final Modifier modifier;
    public final PagingResult style;
    public final int changedFlags;

    public DepositHeaderRenderer(int changedFlags, Modifier modifier, PagingResult style, InviteViewModel viewModel, ShareViewModel navigator, NavHostController uiState) {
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

        // Bit 0 is always set on the captured flags; the caller's changed value is only cast.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        // Argument order matters: flags, modifier, style, composer, then the view model, navigator
        // and state.
        InviteScreenKt.InviteScreen(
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
