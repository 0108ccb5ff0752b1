package app.home.ui;

import androidx.compose.foundation.lazy.layout.m_2;

import ug.b0_2;

/**
 * Renders HomeVenue with the stored navigator and flags.
 */
public final class VenueScreenRenderer implements ih.p_2 {
    public final z4.w_2 navigator;
    public final int flags;

    public VenueScreenRenderer(z4.w_2 navController, int i) {
        this.navigator = navController;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.k_2 composer = (t0.k_2) obj;
        ((Integer) obj2).intValue();
        HomeVenueKt.HomeVenue(this.navigator, composer, m_2.f(this.flags | 1));
        return b0_2.a;
    }
}
