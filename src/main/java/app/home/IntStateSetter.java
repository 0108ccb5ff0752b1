package app.home;

import b3.o_2;
import ih.l_2;
import t0.q1_2;
import ug.b0_2;

public final class IntStateSetter implements l_2 {
    public final q1_2 heightState;
    public final q1_2 heightFloatState;

    public IntStateSetter(q1_2 heightState, q1_2 heightFloatState) {
        this.heightState = heightState;
        this.heightFloatState = heightFloatState;
    }

    @Override
    public final Object invoke(Object p) {
        // For example, a packed value of 0x0000006400000032 stores 50 and 50.0f.
        long size = ((o_2) p).a;
        // Both states take the low 32 bits of the packed size value.
        this.heightState.setValue(Integer.valueOf((int) (size & 0xffffffffL)));
        // The float comes from the same int, so it never has a fractional part.
        this.heightFloatState.setValue(Float.valueOf((float) (int) (size & 0xffffffffL)));
        return b0_2.a;
    }
}
