/*
 * Builds the LazyColumn content for the venue list: one item per list entry, drawn by
 * VenueListItemContent, then one footer when the list is not empty. Both per-item function
 * arguments read the same captured list. The footer is drawn by HeaderSpacerContent from the
 * captured state.
 */
package app.home;

import app.cashout.ContentTypeProvider;
import lannefen.LanneFenVm;
import b1.a_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.lazy.state.z_2;
import androidx.navigation.NavHostController;

public final class VenueListContent implements Function1 {
    public final List $items;
    public final LanneFenVm $onItemClick;
    public final State $footerContent;
    public final NavHostController $navigator;
    public final z.b0_2 $state;
    public final HomeViewVm $viewModel;

    public VenueListContent(List list, z.b0_2 scrollState, HomeViewVm homeViewVm, NavHostController navController, LanneFenVm lanneFenVm, State mutableStateValue) {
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
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.$items;
        // The item count is read from list.size() at build time, so the two function arguments are
        // called with indices from 0 to size minus 1.
        lazyListScope.c(list.size(), new IndexedItemContent(new ListSaverMapper(0), list), new ContentTypeProvider(1, list), new a_2(-1091073711, VenueListItemContentKt.VenueListItemContent(list, this.$state, this.$viewModel, this.$navigator, this.$onItemClick), true));
        // An empty list produces no items at all, not even the footer.
        if (!list.isEmpty()) {
            State mutableStateValue = this.$footerContent;
            // The footer's key is the string "foot", the same value FootKeyProvider returns for
            // any non-zero kind.
            z_2.f(lazyListScope, null, "foot", new a_2(-1184124663, new HeaderSpacerContent(mutableStateValue), true), 1);
        }
        return Unit.INSTANCE;
    }
}
