package app.deposit2;

import com.dravitro.business.activity.firstdeposit.VenuesList;
import ih.a_2;
import ih.l_2;
import t0.q1_2;
import ug.b0_2;

public final class VenuesLoadAction implements a_2 {
    public final int index;
    public final l_2 onLoaded;
    public final String name;
    public final q1_2 loading;
    public final VenuesList venues;

    public VenuesLoadAction(l_2 onLoaded, String name, VenuesList info, int index, q1_2 loading) {
        this.onLoaded = onLoaded;
        this.name = name;
        this.venues = info;
        this.index = index;
        this.loading = loading;
    }

    @Override
    public Object invoke() {
        long id = this.venues.id;
        long index = this.index;
        // The int index is widened to long without loss.
        SelectType venue = new SelectType(8, id, index, this.name);
        this.onLoaded.invoke(venue);
        // Loading is cleared only after onLoaded returns. If the callback throws, loading stays
        // set.
        this.loading.setValue(Boolean.FALSE);
        return b0_2.a;
    }
}
