/*
 * Serves two roles chosen by `kind`. Kind 0 turns the two float states into a packed integer
 * Offset for an offset modifier, and any other kind mirrors the horizontal value into the vertical
 * state.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import geometry.Density;
import geometry.Offset;
import geometry.OffsetPacking;
import math.MathUtils;
import androidx.compose.runtime.MutableState;

public final class OffsetAdjuster implements Function1<Object, Object> {
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final int kind;

    public OffsetAdjuster(MutableState offsetX, MutableState offsetY, int kind) {
        this.kind = kind;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object v1) {
        int index = kind;

        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter((Density) v1, "$this$offset");
                // Both states must hold Numbers, and each value is converted to an int before
                // packing.
                long packed = OffsetPacking.pack(
                        MathUtils.roundFloatToInt(((Number) offsetX.getValue()).floatValue()),
                        MathUtils.roundFloatToInt(((Number) offsetY.getValue()).floatValue()));
                return new Offset(packed);
            }
            default: {
                ((Integer) v1).getClass();
                // The integer argument is only null-checked; offsetY becomes the negation of
                // offsetX, so 12.5 there gives -12.5.
                Float mirrored = -((Number) offsetX.getValue()).floatValue();
                offsetY.setValue(mirrored);
                return Unit.INSTANCE;
            }
        }
    }
}
