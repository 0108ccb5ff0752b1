/*
 * Acts as a Compose content lambda. Each invoke forwards the six captured values and the current
 * composer to VenueGameItemKt.VenueGameContent, so every recomposition reuses the same modifier,
 * view models, navigation controller and game.
 */
package app.home.ui;

import androidx.compose.ui.Modifier;

import app.home.HomeViewVm;

import com.dravitro.bean.VenueGameBean;

import lannefen.LanneFenVm;

import kotlin.Unit;

/**
 * Renders a single venue game through VenueGameItemKt.VenueGameContent with the values captured at
 * construction.
 */
public final class VenueGameContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final HomeViewVm viewModel;
    public final androidx.navigation.NavHostController navController;
    public final VenueGameBean game;
    public final LanneFenVm lanneFenVm;
    public final int flags;

    public VenueGameContent(Modifier modifier, HomeViewVm homeViewModel, androidx.navigation.NavHostController navController, VenueGameBean venueGameBean, LanneFenVm lanneFenVm, int i) {
        this.modifier = modifier;
        this.viewModel = homeViewModel;
        this.navController = navController;
        this.game = venueGameBean;
        this.lanneFenVm = lanneFenVm;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, so the flags always go out
        // with that bit on, whatever was captured.
        int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VenueGameItemKt.VenueGameContent(this.modifier, this.viewModel, this.navController, this.game, this.lanneFenVm, composer, f);
        return Unit.INSTANCE;
    }
}
