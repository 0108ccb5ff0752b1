/*
 * Returns percent divided by 100 as a Float, unclamped: 50 gives 0.5 and 150 gives 1.5.
 */
package web;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final int percent;

    public ProgressFraction(int i) {
        this.percent = i;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(((float) this.percent) / 100.0f);
    }
}
