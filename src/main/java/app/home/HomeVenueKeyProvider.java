/*
 * A key function for HomeVenueStruct items. It ignores the index, rejects a null item with an
 * exception, and returns the item's category.
 */
package app.home;

import com.dravitro.bean.HomeVenueStruct;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVenueKeyProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        HomeVenueStruct homeVenueStruct = (HomeVenueStruct) obj2;
        Intrinsics.checkNotNullParameter(homeVenueStruct, "item");
        return homeVenueStruct.getCategory();
    }
}
