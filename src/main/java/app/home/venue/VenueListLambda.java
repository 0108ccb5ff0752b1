package app.home.venue;

import java.util.List;

import app.homeview.HomeViewModel;

import lannefen.LanneFenVm;

import t0.p3_2;
import t0.q1_2;

import ug.b0_2;

import app.lazy.state.z_2;

/**
 * LazyColumn body that emits one venue row per entry of items, followed by one trailing spacer
 * row.
 */
public final class VenueListLambda implements ih.l_2 {
    public final List items;
    public final HomeViewModel handler;
    public final z4.w_2 navigator;
    public final LanneFenVm callbacks;
    public final q1_2 stateHolder;
    public final p3_2 theme;

    public VenueListLambda(List list, HomeViewModel homeViewModel, z4.w_2 navController, LanneFenVm lanneFenVm, q1_2 stateHolder, p3_2 theme) {
        this.items = list;
        this.handler = homeViewModel;
        this.navigator = navController;
        this.callbacks = lanneFenVm;
        this.stateHolder = stateHolder;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 lazyListScope = (z_2) obj;
        jh.k_2.f(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        // The row count is read from list here, and the same list instance goes to the accessor
        // and twice to the row content, so all of them see one snapshot.
        lazyListScope.c(
            list.size(),
            null,
            new HomeVenueKt.ItemAccessor(list),
            new b1.a_2(-1091073711, new HomeVenueKt.VenueItemContent(list, list, this.handler, this.navigator, this.callbacks, this.stateHolder, this.theme), true)
        );
        // trailing spacer item
        z_2.f(lazyListScope, null, null, SpacerItemComposables.spacerContent, 3);
        return b0_2.a;
    }
}
