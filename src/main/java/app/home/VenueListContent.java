package app.home;

import app.cashout.ContentTypeProvider;
import lannefen.LanneFenVm;
import b1.a_2;
import ih.l_2;
import jh.k_2;
import java.util.List;
import t0.p3_2;
import ug.b0_2;
import app.lazy.state.z_2;
import z4.w_2;

/**
 * Builds the LazyColumn body: one row per entry of $items, then a footer that appears only when
 * there are entries.
 */
public final class VenueListContent implements l_2 {
    public final List $items;
    public final LanneFenVm $onItemClick;
    public final p3_2 $footerContent;
    public final w_2 $navigator;
    public final z.b0_2 $state;
    public final HomeViewVm $viewModel;

    public VenueListContent(List list, z.b0_2 scrollState, HomeViewVm homeViewVm, w_2 navController, LanneFenVm lanneFenVm, p3_2 mutableStateValue) {
        this.$items = list;
        this.$state = scrollState;
        this.$viewModel = homeViewVm;
        this.$navigator = navController;
        this.$onItemClick = lanneFenVm;
        this.$footerContent = mutableStateValue;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 lazyListScope = (z_2) obj;
        k_2.f(lazyListScope, "$this$LazyColumn");
        List list = this.$items;
        // The same list backs the key, content-type and item lambdas, so all three stay aligned by
        // index.
        lazyListScope.c(list.size(), new IndexedItemContent(new ListSaverMapper(0), list), new ContentTypeProvider(1, list), new a_2(-1091073711, new VenueItemContent2(list, this.$state, this.$viewModel, this.$navigator, this.$onItemClick), true));
        // An empty list produces no rows and no footer.
        if (!list.isEmpty()) {
            p3_2 mutableStateValue = this.$footerContent;
            // The footer always sits after every entry, under the fixed key "foot".
            z_2.f(lazyListScope, null, "foot", new a_2(-1184124663, new HeaderSpacerContent(mutableStateValue), true), 1);
        }
        return b0_2.a;
    }
}
