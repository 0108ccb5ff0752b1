package app.home;

import com.dravitro.bean.HomeVenueStruct;
import ih.p_2;
import jh.k_2;

/**
 * The key is built from the item alone.
 */
public final class HomeVenueKeyProvider implements p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        HomeVenueStruct homeVenueStruct = (HomeVenueStruct) obj2;
        k_2.f(homeVenueStruct, "item");
        // Only category identifies the item; the index in the first argument is ignored.
        return homeVenueStruct.category;
    }
}
