/*
 * A restart lambda for one venue game card. Each time the Compose runtime calls it with a
 * Composer, it redraws VenueGameCard from the captured modifier, view model, navigator, game and
 * LanneFenVm.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import lannefen.LanneFenVm;
import com.dravitro.bean.VenueGameBean;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class VenueGameItemContent implements Function2 {
    public final int $$changed;
    public final LanneFenVm $onClick;
    public final NavHostController $navigator;
    public final Modifier $theme;
    public final VenueGameBean $venueGame;
    public final HomeViewVm $viewModel;

    public VenueGameItemContent(Modifier modifier, HomeViewVm homeViewVm, NavHostController navController, VenueGameBean venueGameBean, LanneFenVm lanneFenVm, int i) {
        this.$theme = modifier;
        this.$viewModel = homeViewVm;
        this.$navigator = navController;
        this.$venueGame = venueGameBean;
        this.$onClick = lanneFenVm;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags receives the stored flags with the lowest bit set, and the trailing 0
        // is passed to VenueGameCard as its last argument.
        HomeVenueKt.VenueGameCard(this.$theme, this.$viewModel, this.$navigator, this.$venueGame, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
