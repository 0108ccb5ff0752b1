/*
 * Writes an int into one stored MutableState. Type 0 unpacks it from a b3.o_2, and any other type
 * takes it directly from an Integer argument.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int type;
    public final MutableState state;
    public StateSetter(int type, MutableState state) {
        this.type = type;
        this.state = state;
    }
    @Override
    public final Object invoke(Object item) {
        switch (type) {
            case 0:
                b3.o_2 groupDropdownMenuWidthValue = (b3.o_2) item;
                // Low 32 bits of a; for example, (7L << 32) | 180 stores 180.
                int groupDropdownMenuWidth = (int) (groupDropdownMenuWidthValue.a & 4294967295L);
                state.setValue(groupDropdownMenuWidth);
                return Unit.INSTANCE;

            default:
                Integer value = (Integer) item;
                // A null Integer throws here, before state changes.
                value.intValue();
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
