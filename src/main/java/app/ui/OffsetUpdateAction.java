/*
 * Accumulates a delta into two float MutableStates. Each call adds l1.c_2.d(amount) onto offsetX
 * and l1.c_2.e(amount) onto offsetY.
 */
package app.ui;

public final class OffsetUpdateAction implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ androidx.compose.runtime.MutableState $offsetX;
    public final /* synthetic */ androidx.compose.runtime.MutableState $offsetY;

    public OffsetUpdateAction(androidx.compose.runtime.MutableState offsetX, androidx.compose.runtime.MutableState offsetY) {
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object pointer, Object delta) {
        y1.u_2 pointerScope = (y1.u_2) pointer;
        long amount = ((l1.c_2) delta).a;
        pointerScope.a();
        androidx.compose.runtime.MutableState offsetX = this.$offsetX;
        // Both states must already hold Number values, because each read is cast to Number before
        // the addition. Starting from 0f, the deltas from successive calls are summed.
        offsetX.setValue(Float.valueOf(((Number) offsetX.getValue()).floatValue() + l1.c_2.d(amount)));
        androidx.compose.runtime.MutableState offsetY = this.$offsetY;
        offsetY.setValue(Float.valueOf(((Number) offsetY.getValue()).floatValue() + l1.c_2.e(amount)));
        return kotlin.Unit.INSTANCE;
    }
}
