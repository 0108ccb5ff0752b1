package app.home.venue;

import ug.b0_2;

public final class VenueListFunction implements ih.p_2 {
    public final z4.w_2 state;
    public final int changedFlags;

    public VenueListFunction(z4.w_2 navController, int i) {
        this.state = navController;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.k_2 composer = (t0.k_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changedFlags is set before it passes through m_2.f. The Integer argument is
        // only unboxed, so a null there throws.
        int fCombine = androidx.compose.foundation.lazy.layout.m_2.f(this.changedFlags | 1);
        HomeVenueKt.HomeVenue(this.state, composer, fCombine);
        return b0_2.a;
    }
}
