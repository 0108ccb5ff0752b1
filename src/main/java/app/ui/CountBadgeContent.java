/*
 * Replays CountBadge on each invocation with the Composer that Compose passes in. The modifier,
 * count, selected flag and both flag words are kept from the original call. Only changedFlags is
 * altered on the way.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Recomposes CountBadgeKtKt.CountBadge with its captured arguments.
public final class CountBadgeContent implements Function2 {
    public final Modifier modifier;
    public final Integer count;
    public final boolean selected;
    public final int changedFlags;
    public final int flags;

    public CountBadgeContent(Modifier modifier, Integer count, boolean selected, int changedFlags, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before Compose's updateChangedFlags adjusts the mask, so a
        // captured 4 goes in as 5. flags is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountBadgeKtKt.CountBadge(this.modifier, this.count, this.selected, c, changed, this.flags);
        return Unit.INSTANCE;
    }
}
