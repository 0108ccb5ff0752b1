/*
 * Replays either the game detail header or the sport home settings tab against the Composer given
 * to invoke, with kind choosing which. Both targets get the same navigation controller, modifier
 * and forced-bit flags. Only the view model is cast to the type the chosen target needs.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.lifecycle.ViewModel;

import app.home2.SportHomeVm;

import app.sport.gamelist.TabScreensKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * viewModel must be a GameDetailVm for kind 0 and a SportHomeVm for any other kind. nav and modifier go to
 * the same positions in both targets.
 */
public final class NavContent implements Function2 {
    public final int kind;
    public final NavHostController nav;
    public final Modifier modifier;
    public final ViewModel viewModel;
    public final int flags;

    /**
     * Unlike most sibling classes, the arguments come before flags and kind here. Kind 0 selects
     * the header; any other value selects the settings tab.
     */
    public NavContent(NavHostController navController, Modifier modifier, ViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.nav = navController;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Example: flags 2 enters updateChangedFlags as 3.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavHostController navController = this.nav;
                GameDetailVm gameDetailVm = (GameDetailVm) this.viewModel;
                GameDetailHeaderKtKt.GameDetailHeader(navController, this.modifier, gameDetailVm, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // SettingsTab receives an extra trailing 0 that GameDetailHeader does not take.
                TabScreensKt.SettingsTab(this.nav, this.modifier, (SportHomeVm) this.viewModel, composer, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
