package app.home;

import java.util.List;

import lannefen.LanneFenVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import t0.p3_2;

/**
 * Fills the home LazyColumn with one entry per element of items, followed by an optional footer.
 */
public final class LazyColumnContent implements Function1 {
    public final z.b0_2 filter;
    public final HomeViewVm callbacks;
    public final z4.w_2 viewModel;
    public final LanneFenVm onClick;
    public final p3_2 footer;
    public final List items;

    public LazyColumnContent(List items, z.b0_2 filter, HomeViewVm callbacks, z4.w_2 viewModel, LanneFenVm onClick, p3_2 footer) {
        this.items = items;
        this.filter = filter;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object o) {
        z.z_2 scope = (z.z_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        AnimationEffectLambda key = new AnimationEffectLambda();
        List changingItems = items;
        // The size is read once, when the content is built. Later changes to items are picked up
        // only when this runs again.
        int size = changingItems.size();
        IndexedItemMapper indexedItemMapper = new IndexedItemMapper(key, changingItems);
        DispatchLambda indexedDispatch = new DispatchLambda(0, items);
        HomeViewVm homeViewVm = callbacks;
        LanneFenVm lanneFenVm = onClick;
        z.b0_2 scrollState = filter;
        z4.w_2 navController = viewModel;
        VenueListItem venueListItem = new VenueListItem(items, scrollState, homeViewVm, navController, lanneFenVm);
        // Every row shares one content factory, VenueListItem, built over the same items list.
        scope.c(size, indexedItemMapper, indexedDispatch,
                new b1.a_2(-1091073711, venueListItem, true));
        // The "foot" item is added only when items is non-empty, so an empty list shows no footer.
        if (!items.isEmpty()) {
            p3_2 mutableStateValue = footer;
            SpacerItem spacerItem = new SpacerItem(mutableStateValue);
            z.z_2.f(scope, null, "foot", new b1.a_2(1021002917, spacerItem, true), 1);
        }
        return Unit.INSTANCE;
    }
}
