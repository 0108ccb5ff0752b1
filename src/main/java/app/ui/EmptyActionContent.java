/*
 * Returns Unit whatever kind holds. Kind 0 and every other value take separate branches that end
 * the same way.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// No-op callback.
public final class EmptyActionContent implements Function0 {
    public final int kind;

    public EmptyActionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
