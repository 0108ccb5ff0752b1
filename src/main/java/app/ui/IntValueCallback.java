/*
 * Binds a fixed int to a one-argument function. Each invoke calls that function with the int,
 * boxed as an Integer, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntValueCallback implements Function0 {
    public final Function1 onValue;
    public final int value;

    public IntValueCallback(final int value, final Function1 onValue) {
        this.onValue = onValue;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The int is boxed again on each call, and the same value is sent every time.
        final Integer value = this.value;
        this.onValue.invoke((Object)value);
        return Unit.INSTANCE;
    }
}
