/*
 * Walks every entry the second argument reports and adds one entry per matching item to the
 * receiver, in the order c returns them. A BetRecordDaysTotal becomes a BetRecordDaysHeader passed
 * to d, and a BetRecordBean becomes a BetRecordItemContent passed to f with the "item" type.
 */
package app.bet;

import com.dravitro.bean.BetRecordBean;

import com.dravitro.bean.BetRecordDaysTotal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BetRecordListContent implements Function2 {
    @Override
    public final Object invoke(Object scope, Object items) {
        z.z_2 lazyListScope = (z.z_2) scope;
        c5.a_2 refreshController = (c5.a_2) items;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$BasePagingLazyColumnView");
        Intrinsics.checkNotNullParameter(refreshController, "it");
        // d() bounds the loop, so a count of 0 adds nothing. Items that are neither type are
        // skipped without producing an entry.
        int count = refreshController.d();
        for (int index = 0; index < count; index++) {
            Object item = refreshController.c(index);
            if (item instanceof BetRecordDaysTotal) {
                lazyListScope.d(null, null, new b1.a_2(-1670642688, new BetRecordDaysHeader((BetRecordDaysTotal) item), true));
            } else if (item instanceof BetRecordBean) {
                z.z_2.f(lazyListScope, null, "item", new b1.a_2(-1738316518, new BetRecordItemContent((BetRecordBean) item), true), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
