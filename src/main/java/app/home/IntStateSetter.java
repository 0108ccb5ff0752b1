/*
 * A size callback that copies the low 32 bits of the packed o_2 value into two states, once as an
 * Integer and once as a Float.
 */
package app.home;

import b3.o_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class IntStateSetter implements Function1 {
    public final MutableState heightState;
    public final MutableState heightFloatState;

    public IntStateSetter(MutableState heightState, MutableState heightFloatState) {
        this.heightState = heightState;
        this.heightFloatState = heightFloatState;
    }

    @Override
    public final Object invoke(Object p) {
        long size = ((o_2) p).a;
        // Both states take the low 32 bits of the packed size value.
        this.heightState.setValue(Integer.valueOf((int) (size & 0xffffffffL)));
        // Casting to int before float makes both states hold the same whole number; for example, a
        // low half of 0x00000140 stores 320 and 320.0.
        this.heightFloatState.setValue(Float.valueOf((float) (int) (size & 0xffffffffL)));
        return Unit.INSTANCE;
    }
}
