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
 * Replays InviteScreen with captured state. The constructor takes changedFlags first, unlike the
 * field order.
 */
public final class DepositContentRenderer implements Function2 {
    public final NavHostController uiState;
    public final InviteViewModel viewModel;
    public final ShareViewModel dialogState;
    public final Modifier modifier;
    public final PagingResult style;
    public final int changedFlags;

    public DepositContentRenderer(int changedFlags, Modifier modifier, PagingResult style, InviteViewModel viewModel, ShareViewModel dialogState, NavHostController uiState) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.modifier = modifier;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 0 is always set; the Integer passed to invoke is cast but otherwise unused.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        // The flags lead and the composer sits fourth, mirroring the constructor order with the
        // composer inserted.
        InviteScreensKt.InviteScreen(
                modifier,
                style,
                viewModel,
                dialogState,
                uiState,
                composerNode,
                updatedChanged);

        return Unit.INSTANCE;
    }
}
