/*
 * Re-invokes VipDetailsScreen.showVipCards with a captured index and item list when called with a
 * Composer and an Integer that is only unboxed.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagedListLambda implements Function2 {

    public final int index;
    public final List items;
    public final int flags;

    /**
     * Parameters come as index, flags, then items.
     */
    public PagedListLambda(int index, int flags, List items) {
        this.index = index;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // Captured 10 becomes 11 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        List list = items;
        VipDetailsScreen.INSTANCE.showVipCards(index, list, composer, flags);
        return Unit.INSTANCE;
    }
}
