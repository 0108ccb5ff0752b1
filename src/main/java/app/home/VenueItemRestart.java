/*
 * A restart lambda that redraws a single venue row. It calls VenueItem with the stored venue,
 * LazyListState and index, plus the Composer it receives.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dravitro.bean.HomeVenueStruct;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class VenueItemRestart implements Function2 {
    public final int $$changed;
    public final int index;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final HomeVenueStruct venue;

    /**
     * The first int is the item index and the second is the changed flags, which is the reverse of
     * ComposableSlot's order.
     */
    public VenueItemRestart(HomeVenueStruct homeVenueStruct, androidx.compose.foundation.lazy.LazyListState scrollState, int i, int i2) {
        this.venue = homeVenueStruct;
        this.state = scrollState;
        this.index = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before updateChangedFlags, as in the other restart lambdas here.
        HomeVenueKt.VenueItem(this.venue, this.state, this.index, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
