/*
 * A restart lambda that redraws the venue type list through HomeVenueKt.VenueTypeList. It uses the
 * captured view model, items, scroll state, j_2 value and click callback, and forwards the stored
 * changed flags with the lowest bit set.
 */
package app.home;

import androidx.compose.foundation.lazy.layout.m_2;
import f1.j_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class VenueRowContent implements Function2 {
    public final List $items;
    public final Function1 $onClick;
    public final int $$changed;
    public final z.b0_2 $state;
    public final j_2 $theme;
    public final HomeViewVm $viewModel;

    /**
     * The constructor arguments follow the VenueTypeList parameter order, with the changed flags
     * last.
     */
    public VenueRowContent(HomeViewVm homeViewVm, List list, z.b0_2 scrollState, j_2 modifier, Function1 function1, int i) {
        this.$viewModel = homeViewVm;
        this.$items = list;
        this.$state = scrollState;
        this.$theme = modifier;
        this.$onClick = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HomeVenueKt.VenueTypeList(this.$viewModel, this.$items, this.$state, this.$theme, this.$onClick, composer, m_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
