/*
 * Compose restart callback that re-runs one of two screens with a captured NavHostController and
 * view model. It takes a Composer and a changed-flags integer. Kind 0 draws the letter detail
 * content with a MessageDetailVm, and any other kind draws the egame screen with an
 * EgameViewModel.
 */
package app.quanora;

import androidx.lifecycle.ViewModel;

import app.ui.venue.EgameScreensKtKt;
import app.ui.venue.EgameViewModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final NavHostController navController;
    public final ViewModel viewModel;
    public final int flags;

    public ComposableInvoker(NavHostController navController, ViewModel viewModel, int i, int i2) {
        this.kind = i2;
        this.navController = navController;
        this.viewModel = viewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) i).getClass();
        switch (kind) {
            case 0:
                // OR-ing 1 sets the lowest changed bit, which Compose treats as the force flag,
                // before the flags are updated; for example, stored flags 6 become 7.
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LetterDetailPageKt.LetterDetailContent(navController, (MessageDetailVm) this.viewModel, composer, f);
                return Unit.INSTANCE;
            default:
                int f3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                EgameViewModel egameViewModel = (EgameViewModel) this.viewModel;
                EgameScreensKtKt.EgameScreen(navController, egameViewModel, composer, f3);
                return Unit.INSTANCE;
        }
    }
}
