package app.home;

import androidx.compose.foundation.lazy.layout.m_2;
import com.dravitro.bean.HomeVenueStruct;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

/**
 * Calls VenueItem again for one venue at its list position; only the composer comes from the call.
 */
public final class HomeVenueItemContent2 implements p_2 {
    public final int $$changed;
    public final int index;
    public final z.b0_2 state;
    public final HomeVenueStruct venue;

    public HomeVenueItemContent2(HomeVenueStruct homeVenueStruct, z.b0_2 scrollState, int i, int i2) {
        this.venue = homeVenueStruct;
        this.state = scrollState;
        this.index = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured flags is set before they are passed on.
        HomeVenueKt.VenueItem(this.venue, this.state, this.index, composer, m_2.f(this.$$changed | 1));
        return b0_2.a;
    }
}
