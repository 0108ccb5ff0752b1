/*
 * Stores the arguments of a VenueGameItem call so the composable can be called again later with a
 * new Composer. invoke passes the stored modifier, view model, nav controller, venue bean and
 * LanneFenVm through unchanged, together with a flag mask derived from the stored changed value.
 */
package app.homeview;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import lannefen.LanneFenVm;

import com.dravitro.bean.VenueGameBean;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import app.home.HomeViewVm;

public final class VenueGameComposable implements Function2 {
    public final Modifier modifier;
    public final HomeViewVm viewModel;
    public final NavHostController navController;
    public final VenueGameBean venueGame;
    public final LanneFenVm lanneFenVm;
    /**
     * Holds the caller's changed bitmask, captured when this object was created.
     */
    public final int changed;

    public VenueGameComposable(Modifier modifier, HomeViewVm viewModel, NavHostController navController, VenueGameBean venueGame, LanneFenVm lanneFenVm, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.navController = navController;
        this.venueGame = venueGame;
        this.lanneFenVm = lanneFenVm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 before the mask goes through m_2.f turns a stored 6 into 7, for example.
        // The second argument is ignored, so every call uses the same flags.
        int changedFlags = m_2.f(this.changed | 1);
        VenueGameItemScreenKt.VenueGameItem(this.modifier, this.viewModel, this.navController, this.venueGame, this.lanneFenVm, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
