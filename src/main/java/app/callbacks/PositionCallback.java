/*
 * A Function1 with two uses, set by which constructor is called. The DepositVm constructor makes a
 * focus listener that mirrors focus into state and switches the selected index. The
 * two-MutableState constructor makes a layout callback that writes a node's center offset to state
 * and its size to target.
 */
package app.callbacks;

import app.deposit.DepositVm;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PositionCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    /**
     * Holds a DepositVm for kind 0 and a MutableState for kind 1; invoke casts it accordingly.
     */
    public final Object target;
    public final MutableState state;

    public PositionCallback(DepositVm target, MutableState state) {
        this.kind = 0;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    k1.f0_2 focusState = (k1.f0_2) obj;
                    jh.Intrinsics.f(focusState, "it");
                    Boolean focused = focusState.a();
                    MutableState mutableState = this.state;
                    mutableState.setValue(focused);
                    // Reads back the value just written, so being focused selects index 60 and
                    // losing focus selects index 0.
                    boolean isFocused = (Boolean) mutableState.getValue();
                    DepositVm depositVm = (DepositVm) this.target;
                    if (isFocused) {
                        depositVm.setSelectedIndex(60);
                    } else {
                        depositVm.setSelectedIndex(0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c2.u_2 coordinates = (c2.u_2) obj;
                    jh.Intrinsics.f(coordinates, "coordinates");
                    long origin = coordinates.r(0L);
                    // Center of the laid-out node; size is packed as width << 32 | height
                    long center = c.f_2.a(l1.c_2.d(origin) + (int) (coordinates.a() >> 32) / 2,
                            l1.c_2.e(origin) + (int) (coordinates.a() & 0xffffffffL) / 2);
                    // For example, an origin of (10, 20) and a size of 100 x 50 give a center of
                    // (10 + 50, 20 + 25) = (60, 45).
                    l1.c_2 centerOffset = new l1.c_2(center);
                    this.state.setValue(centerOffset);
                    // The same width and height halves are repacked with b3.p_2.b and wrapped in
                    // b3.o_2 before being written to target.
                    long size = b3.p_2.b((int) (coordinates.a() >> 32), (int) (coordinates.a() & 0xffffffffL));
                    b3.o_2 intSize = new b3.o_2(size);
                    ((MutableState) this.target).setValue(intSize);
                    return Unit.INSTANCE;
                }
        }
    }

    public PositionCallback(MutableState state, MutableState target) {
        this.kind = 1;
        this.state = state;
        this.target = target;
    }
}
