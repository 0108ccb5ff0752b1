/*
 * Unboxes the Float argument, ignores it and returns Unit; a non-Float throws ClassCastException.
 */
package app.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatNoOpLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Float) value).floatValue();
        return Unit.INSTANCE;
    }
}
