/*
 * Each time it is invoked, it calls VenueGameList again with the values captured at construction
 * and the Composer it is given. The second argument is read as a Number and otherwise ignored.
 */
package app.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * This re-invokes VenueGameList with the modifier, pager state, index and list captured at creation.
 */
public final class ComposeListFunction implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final int index;
    public final List items;
    /**
     * Changed flags of the original call. They are never altered, so every invocation starts from
     * the same value.
     */
    public final int flags;

    public ComposeListFunction(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.pager.PagerState pagerState, int n, List list, int n2) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.index = n;
        this.items = list;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is set before the flags go to updateChangedFlags; Compose uses that bit to force
        // the call to run rather than skip it.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int n2 = this.index;
        List list = this.items;
        DialogScreensKt.VenueGameList(this.modifier, this.pagerState, n2, list, composer, n);
        return Unit.INSTANCE;
    }
}
