package app.home;


import com.dravitro.bean.HomeVenueStruct;

import lannefen.LanneFenVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes VenueGameList with the captured arguments. The Integer argument is unboxed but
 * otherwise unused.
 */
public final class HomeVenueItemContent implements Function2 {
    public final HomeVenueStruct venue;
    public final HomeViewVm callbacks;
    public final androidx.navigation.NavHostController viewModel;
    public final boolean enabled;
    public final LanneFenVm onClick;
    public final int changedFlags;

    public HomeVenueItemContent(HomeVenueStruct venue, HomeViewVm callbacks, androidx.navigation.NavHostController viewModel, boolean enabled, LanneFenVm onClick, int changedFlags) {
        this.venue = venue;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) num).intValue();
        // Bit 0 is set before the flags go through m_2.f. For example, 6 becomes 7, and 7 stays 7.
        int __changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeVenueKt.VenueGameList(venue, callbacks, viewModel, enabled, onClick, composer, __changed);
        return Unit.INSTANCE;
    }
}
