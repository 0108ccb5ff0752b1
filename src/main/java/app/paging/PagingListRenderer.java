package app.paging;

import app.cashout.m0_2;
import app.cashout.n0_2;

import b1.a_2;

import ih.p_2;

import jh.k_2;

import ug.b0_2;

/**
 * Fills a paging list scope from the given paging items.
 */
public final class PagingListRenderer implements p_2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        n0_2 listScope = (n0_2) obj;
        c5.a_2 pagingItems = (c5.a_2) obj2;
        k_2.f(listScope, "$this$BasePagingListView");
        k_2.f(pagingItems, "it");
        // The items are sized by pagingItems.d(). Each is rendered by ExchangeItemsContent of kind
        // 0.
        listScope.g(pagingItems.d(), null, null, m0_2.f, new a_2(-672908941, new ExchangeItemsContent(0, pagingItems), true));
        return b0_2.a;
    }
}
