package app.ui;

import ih.Function0;
import ug.Unit;

// No-op callback.
public final class NoOpActionContent implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
