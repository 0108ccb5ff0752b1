package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the level timeline for the stored index over items.
 */
public final class IndexedListLambda implements Function2 {

    public final int index;
    public final List items;
    public final int flags;

    public IndexedListLambda(int index, int flags, List items) {
        this.index = index;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // The low bit is always set on flags. The call takes index and the list, then composer and
        // flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        List list = items;
        VipDetailsScreen.INSTANCE.showLevelTimeline(index, list, composer, flags);
        return Unit.INSTANCE;
    }
}
