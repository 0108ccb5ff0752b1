/*
 * Holds the arguments of one VenueGameItem call and replays them when invoked with a Composer, so
 * the same game row can be drawn again without rebuilding its inputs.
 */
package app.home.venue;

import app.home.HomeViewVm;

import com.dravitro.bean.VenueGameBean;

import lannefen.LanneFenVm;

import kotlin.Unit;

public final class VenueGameComposable implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier state;
    public final HomeViewVm handler;
    public final androidx.navigation.NavHostController navigator;
    public final VenueGameBean game;
    public final LanneFenVm callbacks;
    /**
     * Changed-flags from the first call; invoke ORs in 1 and passes the result through
     * updateChangedFlags before calling VenueGameItem.
     */
    public final int changedFlags;

    public VenueGameComposable(androidx.compose.ui.Modifier modifier, HomeViewVm homeViewModel, androidx.navigation.NavHostController navigator, VenueGameBean venueGameBean, LanneFenVm lanneFenVm, int i) {
        this.state = modifier;
        this.handler = homeViewModel;
        this.navigator = navigator;
        this.game = venueGameBean;
        this.callbacks = lanneFenVm;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        VenueGameItemKtKt.VenueGameItem(state, handler, navigator, game, callbacks, composer, i);

        return Unit.INSTANCE;
    }
}
