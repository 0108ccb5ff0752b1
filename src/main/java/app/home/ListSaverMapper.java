/*
 * Holds two unrelated Function2 bodies chosen by type. Type 0 maps an indexed HomeVenueStruct to
 * its category, and any other type turns a LoopPagerState into values for a listSaver.
 */
package app.home;

import com.dravitro.bean.HomeVenueStruct;

import app.compose.LoopPagerState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListSaverMapper implements Function2 {
    public final int type;
    public ListSaverMapper(int type) {
        this.type = type;
    }
    @Override
    public final Object invoke(Object scope, Object item) {
        switch (type) {
            case 0:
                ((Integer) scope).intValue();
                HomeVenueStruct venue = (HomeVenueStruct) item;
                Intrinsics.checkNotNullParameter(venue, "item");
                // The result depends only on category, so two venues that share a category give
                // equal results.
                return venue.category;
            default:
                c1.s_2 saverScope = (c1.s_2) scope;
                LoopPagerState state = (LoopPagerState) item;
                Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
                Intrinsics.checkNotNullParameter(state, "it");
                // The values go to vg.n_2.p in this fixed order: loop index, offset fraction, page
                // count.
                return vg.n_2.p(new Object[] {
                        state.getLoopIndex(),
                        state.getOffsetFraction(),
                        state.getPageCount()});
        }
    }
}
