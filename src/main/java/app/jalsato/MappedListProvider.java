/*
 * Builds a new ArrayList on every call, so callers get their own list rather than the source's.
 * The result's size and order match the source items as iterated.
 */
package app.jalsato;

import java.util.ArrayList;
import java.util.List;

import items.MappableItem;

import kotlin.jvm.functions.Function0;

/**
 * 取出 source 的延迟列表（为 null 时用空集合），逐项用 context 映射后返回新列表。
 */
public final class MappedListProvider implements Function0 {
    public final LazyListSource source;
    public final CollusionBettingRequest context;

    public MappedListProvider(LazyListSource lazyListSource, CollusionBettingRequest request) {
        this.source = lazyListSource;
        this.context = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable list = (List) ((ug.i) source.lazyItems).getValue();
        if (list == null) {
            list = vg.w_2.a;
        }
        ArrayList result = new ArrayList(vg.o_2.v(list, 10));
        // Each element is cast to MappableItem; an element of another type throws
        // ClassCastException and no list is returned.
        for (MappableItem item : (Iterable<MappableItem>) list) {
            result.add(item.mapWith(context));
        }
        return result;
    }
}
