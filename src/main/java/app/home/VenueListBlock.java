/*
 * A restart lambda that redraws the home content through HomeHeader.HomeContent. It passes the
 * captured navigator, modifier, enabled flag and LanneFenVm in the same order the constructor
 * received them.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import lannefen.LanneFenVm;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class VenueListBlock implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final LanneFenVm $onClick;
    public final NavHostController $navigator;
    public final Modifier $theme;

    public VenueListBlock(NavHostController navController, Modifier modifier, boolean z, LanneFenVm lanneFenVm, int i) {
        this.$navigator = navController;
        this.$theme = modifier;
        this.$enabled = z;
        this.$onClick = lanneFenVm;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are forwarded with the lowest bit set, and no further argument follows
        // them.
        HomeHeader.HomeContent(this.$navigator, this.$theme, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
