package app.invite;

import androidx.compose.foundation.lazy.layout.m_2;

import app.share.ShareViewModel;
import app.util2.PagingResult;

import f1.j_2;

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
    public final j_2 modifier;
    public final PagingResult style;
    public final int changedFlags;

    public DepositHeaderRenderer(int changedFlags, j_2 modifier, PagingResult style, InviteViewModel viewModel, ShareViewModel navigator, NavHostController uiState) {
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
        updatedChanged = m_2.f(updatedChanged);

        // Argument order matters: flags, modifier, style, composer, then the view model, navigator
        // and state.
        InviteScreen.showInvitePage(
                updatedChanged,
                modifier,
                style,
                composerNode,
                viewModel,
                navigator,
                uiState);

        return Unit.INSTANCE;
    }
}
