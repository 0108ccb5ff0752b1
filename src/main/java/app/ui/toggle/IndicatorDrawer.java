/*
 * Draw callback for a switch. It picks the checked or unchecked b0_2 from the checked state, then
 * passes it to e_2.M0 with a value built from half the track height. Next it passes thumbColor,
 * the converted thumbRadius and a point to e_2.S. Both states are read each time it draws, so the
 * result follows their current values.
 */
package app.ui.toggle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m1.b0_2;

import o1.e_2;

public final class IndicatorDrawer implements Function1 {
    public final b0_2 checkedBrush;
    public final b0_2 uncheckedBrush;
    public final float trackHeight;
    public final long thumbColor;
    public final float thumbRadius;
    public final State thumbOffset;
    public final MutableState checked;

    public IndicatorDrawer(b0_2 checkedBrush, b0_2 uncheckedBrush, float trackHeight, long thumbColor, float thumbRadius, State thumbOffset, MutableState checked) {
        this.checkedBrush = checkedBrush;
        this.uncheckedBrush = uncheckedBrush;
        this.trackHeight = trackHeight;
        this.thumbColor = thumbColor;
        this.thumbRadius = thumbRadius;
        this.thumbOffset = thumbOffset;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object scope) {
        e_2 drawScope = (e_2) scope;
        // The checked state is read on every draw, so a change takes effect at the next draw.
        b0_2 brush = ((Boolean) this.checked.getValue()).booleanValue() ? this.checkedBrush : this.uncheckedBrush;
        // The same divisor halves both the track height and the value used for the point's y
        // coordinate.
        float divisor = 2;
        // For example, a track height of 24 gives 12, which drawScope.H0 converts and then uses
        // for both components passed to aa.f_2.b.
        float halfHeight = this.trackHeight / divisor;
        e_2.M0(drawScope, brush, 0L, 0L, aa.f_2.b(drawScope.H0(halfHeight), drawScope.H0(halfHeight)), null, 246);
        float strokePx = drawScope.H0(this.thumbRadius);
        // The x coordinate is the thumbOffset state read now, and the y coordinate is half of
        // l1.f_2.b applied to drawScope.b().
        long center = c.f_2.a(((Number) this.thumbOffset.getValue()).floatValue(), l1.f_2.b(drawScope.b()) / divisor);
        e_2.S(drawScope, this.thumbColor, strokePx, center, null, 120);
        return Unit.INSTANCE;
    }
}
