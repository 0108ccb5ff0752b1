package app.home;

import androidx.compose.foundation.lazy.layout.m_2;
import f1.j_2;
import ih.l_2;
import ih.p_2;
import java.util.List;
import t0.k_2;
import ug.b0_2;

/**
 * Calls VenueTypeList again with the values captured at construction; only the composer comes from
 * the call.
 */
public final class VenueRowContent implements p_2 {
    public final List $items;
    public final l_2 $onClick;
    public final int $$changed;
    public final z.b0_2 $state;
    public final j_2 $theme;
    public final HomeViewVm $viewModel;

    /**
     * The parameter order differs from the order of the call below, so check argument positions
     * when adding one.
     */
    public VenueRowContent(HomeViewVm homeViewVm, List list, z.b0_2 scrollState, j_2 modifier, l_2 function1, int i) {
        this.$viewModel = homeViewVm;
        this.$items = list;
        this.$state = scrollState;
        this.$theme = modifier;
        this.$onClick = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // The lowest flag bit is set before the flags are passed on.
        HomeVenueKt.VenueTypeList(this.$viewModel, this.$items, this.$state, this.$theme, this.$onClick, composer, m_2.f(this.$$changed | 1));
        return b0_2.a;
    }
}
