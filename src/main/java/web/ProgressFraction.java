package web;

import ih.a_2;

/**
 * Percent to fraction without clamping, e.g. 75 gives 0.75.
 */
public final class ProgressFraction implements a_2 {
    public final int percent;

    public ProgressFraction(int i) {
        this.percent = i;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(((float) this.percent) / 100.0f);
    }
}
