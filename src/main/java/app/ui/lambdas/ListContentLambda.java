/*
 * Re-invokes VipDetailsScreen.showFanshuiLabels with a captured list and index when called with a
 * Composer and an Integer it only unboxes.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {

    public final List items;
    public final int flags;
    public final int changed;

    /**
     * Index comes before the change mask, both ints, so swapping them compiles but changes which
     * value acts as the index.
     */
    public ListContentLambda(int flags, int changed, List items) {
        this.items = items;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // Only changed gets its low bit set. flags is passed through unchanged as the first
        // selected index.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        List list = items;
        // Flags 2 and changed 6 call showFanshuiLabels with 2 and the result of
        // updateChangedFlags(7).
        VipDetailsScreen.INSTANCE.showFanshuiLabels(list, this.flags, composer, flags);
        return Unit.INSTANCE;
    }
}
