/*
 * Turns a chosen venue into a SelectType of name, the venue's id, the stored position and a fixed
 * rule of 0. It reports that through onLoaded, then sets loading to false.
 */
package app.deposit2;

import com.dravitro.business.activity.firstdeposit.VenuesList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class VenuesLoadAction implements Function0 {
    public final int index;
    public final Function1 onLoaded;
    public final String name;
    public final MutableState loading;
    public final VenuesList venues;

    public VenuesLoadAction(Function1 onLoaded, String name, VenuesList info, int index, MutableState loading) {
        this.onLoaded = onLoaded;
        this.name = name;
        this.venues = info;
        this.index = index;
        this.loading = loading;
    }

    @Override
    public Object invoke() {
        long id = this.venues.getId();
        long index = this.index;
        // For example, name "A", id 12 and index 3 give SelectType("A", 12, 3, 0).
        SelectType venue = new SelectType(this.name, id, index, 0L);
        this.onLoaded.invoke(venue);
        // Loading is cleared only after onLoaded returns, so a throwing callback leaves it
        // unchanged.
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
