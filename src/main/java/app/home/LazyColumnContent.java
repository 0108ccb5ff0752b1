/*
 * Given a column scope, passes the items list to it in one scope.c call, together with an
 * IndexedItemMapper and a DispatchLambda built over that list. The call also gets a wrapped
 * VenueListItem, which receives filter, callbacks, viewModel and onClick. A "foot" entry holding a
 * SpacerItem over the footer state follows only when items is non-empty.
 */
package app.home;

import java.util.List;

import lannefen.LanneFenVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

public final class LazyColumnContent implements Function1 {
    public final z.b0_2 filter;
    public final HomeViewVm callbacks;
    public final androidx.navigation.NavHostController viewModel;
    public final LanneFenVm onClick;
    public final State footer;
    /**
     * The count passed to scope.c is items.size() at the moment of invocation, not at
     * construction.
     */
    public final List items;

    public LazyColumnContent(List items, z.b0_2 filter, HomeViewVm callbacks, androidx.navigation.NavHostController viewModel, LanneFenVm onClick, State footer) {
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
        int size = changingItems.size();
        IndexedItemMapper indexedItemMapper = new IndexedItemMapper(key, changingItems);
        DispatchLambda indexedDispatch = new DispatchLambda(0, items);
        HomeViewVm homeViewVm = callbacks;
        LanneFenVm lanneFenVm = onClick;
        z.b0_2 scrollState = filter;
        androidx.navigation.NavHostController navController = viewModel;
        VenueListItem venueListItem = new VenueListItem(items, scrollState, homeViewVm, navController, lanneFenVm);
        scope.c(size, indexedItemMapper, indexedDispatch,
                new b1.a_2(-1091073711, venueListItem, true));
        // With 3 items, scope.c gets a count of 3 and a "foot" entry follows. With 0 items,
        // scope.c gets 0 and no "foot" entry is added.
        if (!items.isEmpty()) {
            State mutableStateValue = footer;
            SpacerItem spacerItem = new SpacerItem(mutableStateValue);
            z.z_2.f(scope, null, "foot", new b1.a_2(1021002917, spacerItem, true), 1);
        }
        return Unit.INSTANCE;
    }
}
