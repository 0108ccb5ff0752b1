/*
 * Converts a whole-number percent into a fraction capped at 1.0 and returns it as a boxed Float.
 * 150 gives 1.0, and -20 passes through as -0.2.
 */
package app.ui;

public final class ClampedPercentAction implements kotlin.jvm.functions.Function0 {
    public final int percent;

    public ClampedPercentAction(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        // percent 50 gives 0.5 before ph.i.E is applied with 1.0f.
        return Float.valueOf(kotlin.ranges.RangesKt.coerceAtMost(((float) this.percent) / 100.0f, 1.0f));
    }
}
