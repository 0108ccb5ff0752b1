/*
 * Re-runs GameHelpScreenKt.CategoryTabs with the stored selected index, the onSelect callback and
 * the Composer it receives, returning Unit.
 */
package app.helpcenter.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedContentInvoker implements Function2 {
    public final int index;
    public final Function1 onSelect;
    public final int changedBits;

    public IndexedContentInvoker(int idx, Function1 callback, int combinedFlags) {
        this.index = idx;
        this.onSelect = callback;
        this.changedBits = combinedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is always set before updateChangedFlags, so stored flags of 0 arrive as 1 and
        // flags of 3 stay 3.
        int combined = this.changedBits | 1;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
        GameHelpScreenKt.CategoryTabs(this.index, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
