/*
 * Returns Unit on every call and holds no state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// No-op callback.
public final class NoOpActionContent implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
