/*
 * Fills a LazyColumn receiver with one row per element of a successful section's data list. invoke
 * passes the list size and a DispatchLambda over the list to c. Each row calls CountryAreaItem
 * with its index, the full list, the section and the shared state.
 */
package app.city;

import app.util2.PagingResult;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.lazy.state.z_2;

public final class ListSectionContent implements kotlin.jvm.functions.Function1 {
    public final PagingResult.Success section;
    public final MutableState state;

    public ListSectionContent(PagingResult.Success success, MutableState state) {
        this.section = success;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 lazyListScope = (z_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // data must be a List; any other type throws ClassCastException here.
        List list = (List) this.section.data;
        lazyListScope.c(list.size(), null, new DispatchLambda(0, list), new b1.a_2(-1091073711, (kotlin.jvm.functions.Function4) (scope, index, composer, changed) -> { CountryAreaItemKt.CountryAreaItem((androidx.compose.foundation.lazy.LazyItemScope) scope, (Integer) index, list, this.section, this.state, (androidx.compose.runtime.Composer) composer, 0); return Unit.INSTANCE; }, true));
        return Unit.INSTANCE;
    }
}
