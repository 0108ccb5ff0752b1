/*
 * Re-invokes GestureLockView.GesturePattern with the arguments captured at construction, so it can
 * serve as a restart lambda that takes a Composer. invoke ignores its int argument, sets the
 * lowest bit of the stored changed mask, runs it through updateChangedFlags and forwards
 * everything with the supplied Composer.
 */
package app.lock;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionBarCaller implements Function2 {
    public final Modifier $modifier;
    public final int $columns;
    public final int $rows;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final long $activeColor;
    public final boolean $enabled;
    public final float $spacing;
    public final String $feedbackText;
    public final int $changed;

    /**
     * Parameters map to fields in order: i2 is rows, j, j2 and j3 are the selected, unselected and
     * active colours, i3 is the changed mask.
     */
    public SelectionBarCaller(Modifier modifier, int columns, int i2, long j, long j2, long j3, boolean z, float f, String str, int i3) {
        this.$modifier = modifier;
        this.$columns = columns;
        this.$rows = i2;
        this.$selectedColor = j;
        this.$unselectedColor = j2;
        this.$activeColor = j3;
        this.$enabled = z;
        this.$spacing = f;
        this.$feedbackText = str;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // e.g. a stored mask of 0 becomes 1 before updateChangedFlags adjusts it.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        float spacing = this.$spacing;
        String feedbackText = this.$feedbackText;
        // Arguments are positional; swapping two of the long colours would still compile but paint
        // the wrong parts.
        GestureLockView.GesturePattern(this.$modifier, this.$columns, this.$rows, this.$selectedColor, this.$unselectedColor, this.$activeColor, this.$enabled, spacing, feedbackText, composer, i);
        return Unit.INSTANCE;
    }
}
