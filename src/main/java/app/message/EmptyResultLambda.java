/*
 * No-argument callback that does nothing and returns Unit for every kind, unknown ones included.
 * The stored kind changes no result.
 */
package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyResultLambda implements Function0 {
    public final int kind;

    public EmptyResultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
