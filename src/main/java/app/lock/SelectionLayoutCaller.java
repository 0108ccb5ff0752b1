/*
 * Re-invokes GestureLockView.GestureLock with the arguments captured at construction, so it can
 * serve as a restart lambda that takes a Composer. invoke ignores its int argument, runs the first
 * changed mask with its lowest bit set and the second as stored through updateChangedFlags,
 * forwards the default mask untouched and passes the content lambda along.
 */
package app.lock;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionLayoutCaller implements Function2 {
    public final Modifier $modifier;
    public final int $columns;
    public final int $rows;
    public final boolean $enabled;
    public final float $spacing;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final long $activeColor;
    public final long $inactiveColor;
    public final long $endColor;
    public final Function2 content;
    public final int $changed;
    public final int $changed1;
    public final int $$default;

    /**
     * Parameters map to fields in order; i3 and i4 are the two changed masks, and i5 is the
     * default mask.
     */
    public SelectionLayoutCaller(Modifier modifier, int i, int i2, boolean z, float f, long j, long j2, long j3, long j4, long j5, Function2 function2, int i3, int i4, int i5) {
        this.$modifier = modifier;
        this.$columns = i;
        this.$rows = i2;
        this.$enabled = z;
        this.$spacing = f;
        this.$selectedColor = j;
        this.$unselectedColor = j2;
        this.$activeColor = j3;
        this.$inactiveColor = j4;
        this.$endColor = j5;
        this.content = function2;
        this.$changed = i3;
        this.$changed1 = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // Only the first mask gets the lowest bit; e.g. 4 becomes 5 before updateChangedFlags,
        // while changed1 is passed in unmodified.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        Function2 function2 = this.content;
        // The default mask skips updateChangedFlags, so GestureLock receives the same default bits
        // it was first called with.
        int i3 = this.$$default;
        GestureLockView.GestureLock(this.$modifier, this.$columns, this.$rows, this.$enabled, this.$spacing, this.$selectedColor, this.$unselectedColor, this.$activeColor, this.$inactiveColor, this.$endColor, function2, composer, i, i2, i3);
        return Unit.INSTANCE;
    }
}
