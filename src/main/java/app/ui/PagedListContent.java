/*
 * Replays showMenuDialog on each invocation with the captured modifier, state, item list, value
 * bounds and three callbacks, and the Composer that Compose supplies. The list is the same
 * ArrayList reference given to the constructor, so changes made to it elsewhere show up in the
 * replayed call.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import f1.j_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import q0.i3_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Recomposes DialogsKt.showMenuDialog with its captured arguments.
public final class PagedListContent implements Function2 {
    public final j_2 modifier;
    public final i3_2 state;
    public final ArrayList items;

    /**
     * minValue and maxValue are longs passed in this order, and their relative size is not checked
     * here.
     */
    public final long minValue;
    public final long maxValue;
    public final Function1 onFirst;
    public final Function1 onSecond;

    public final Function0 onDone;

    public final int changedFlags;

    public final int flags;

    public PagedListContent(j_2 modifier, i3_2 state, ArrayList items, long minValue, long maxValue, Function1 onFirst, Function1 onSecond, Function0 onDone, int changedFlags, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.items = items;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured mask gains its lowest bit, so 0 becomes 1, before m_2.f. flags is forwarded
        // as given.
        int i = this.changedFlags | 1;
        DialogsKt.showMenuDialog(this.modifier, this.state, this.items, this.minValue, this.maxValue, this.onFirst, this.onSecond, this.onDone, c, m_2.f(i), this.flags);
        return Unit.INSTANCE;
    }
}
