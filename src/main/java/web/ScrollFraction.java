/*
 * Maps an integer percent to a Float fraction on each call, so 25 becomes 0.25 and -10 becomes
 * -0.1.
 */
package web;

import kotlin.jvm.functions.Function0;

public final class ScrollFraction implements Function0 {
    public final int percent;

    public ScrollFraction(int i) {
        this.percent = i;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(((float) this.percent) / 100.0f);
    }
}
