/*
 * Fills the receiver with one entry per date by handing its c method three things: the list size,
 * an l2.p_2 built over the same list, and a GameDateItemContent wrapped in b1.a_2. That content
 * carries the list, the selection function and the selected date.
 */
package app.sport.gamelist;

import com.dravitro.bean.GameDateTypeBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DateRowContent implements Function1 {
    public final Object dates;
    public final Function1 onSelect;
    public final GameDateTypeBean selected;

    public DateRowContent(List dates, Function1 onSelect, GameDateTypeBean selected) {
        this.dates = dates;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope) {
        z.z_2 lazyListScope = (z.z_2) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        Object dates = this.dates;
        // An empty list passes size 0, so c is asked for no entries.
        int size = ((List) dates).size();
        l2.p_2 keyLambda = new l2.p_2(1, dates);
        GameDateItemContent composable = new GameDateItemContent((List) dates, this.onSelect, this.selected);
        lazyListScope.c(size, null, keyLambda, new b1.a_2(-1091073711, composable, true));
        return Unit.INSTANCE;
    }
}
