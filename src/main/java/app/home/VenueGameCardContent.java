/*
 * Holds every argument of a HomeVenueKt.VenueGameCompact call, including the modifier and the
 * enabled flag. Each time it is invoked with a Composer it repeats that call and returns Unit. It
 * mirrors HomeVenueItemContent, with VenueGameCompact in place of VenueGameList.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dravitro.bean.VenueGameBean;

import lannefen.LanneFenVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VenueGameCardContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final HomeViewVm homeViewVm;
    public final androidx.navigation.NavHostController navController;
    public final VenueGameBean game;
    public final boolean enabled;
    public final LanneFenVm lanneFenVm;
    /**
     * Each invocation sets bit 0 and runs the flags through updateChangedFlags, so repeated calls
     * always start from this same stored value.
     */
    public final int changedFlags;

    public VenueGameCardContent(androidx.compose.ui.Modifier modifier, HomeViewVm homeViewVm, androidx.navigation.NavHostController navController, VenueGameBean game, boolean enabled, LanneFenVm lanneFenVm, int changedFlags) {
        this.modifier = modifier;
        this.homeViewVm = homeViewVm;
        this.navController = navController;
        this.game = game;
        this.enabled = enabled;
        this.lanneFenVm = lanneFenVm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        // composerArg must be a Composer and num an Integer. A null num throws when it is unboxed
        // below, before VenueGameCompact runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) num).intValue();
        int __changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeViewVm homeViewVm = this.homeViewVm;
        LanneFenVm lanneFenVm = this.lanneFenVm;
        HomeVenueKt.VenueGameCompact(modifier, homeViewVm, navController, game, enabled, lanneFenVm, composer, __changed);
        return Unit.INSTANCE;
    }
}
