/*
 * Fills the given n0_2 scope from the c5.a_2 it receives through a single call to the scope's g,
 * then returns Unit.
 */
package app.paging;

import app.cashout.m0_2;
import app.cashout.n0_2;

import b1.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PagingListRenderer implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        n0_2 listScope = (n0_2) obj;
        c5.a_2 pagingItems = (c5.a_2) obj2;
        // Both arguments are checked non-null first, so a null scope or item source fails before g
        // is called.
        Intrinsics.checkNotNullParameter(listScope, "$this$BasePagingListView");
        Intrinsics.checkNotNullParameter(pagingItems, "it");
        // The items are sized by pagingItems.d(). Each is rendered by ExchangeItemsContent's
        // itemContent.
        listScope.g(pagingItems.d(), null, null, m0_2.f, new a_2(-672908941, ExchangeItemsContent.INSTANCE.itemContent(pagingItems), true));
        return Unit.INSTANCE;
    }
}
