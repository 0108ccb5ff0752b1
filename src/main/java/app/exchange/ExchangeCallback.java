/*
 * Runs one of two callback bodies chosen by kind. Kind 0 clears an ExchangeState's loading flag
 * and forwards the Boolean result to a MultiUnaryAction. Any other kind computes the centre and
 * size of a u_2 box and stores each in its own MutableState.
 */
package app.exchange;

import app.callbacks.MultiUnaryAction;

import b3.o_2;
import b3.p_2;

import c.f_2;

import c2.u_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import l1.c_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ExchangeCallback implements Function1 {
    public final int kind;
    public final Object state;
    public final Object callback;

    public ExchangeCallback(Object state, int kind, Object callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Boolean value = (Boolean) obj;
                value.booleanValue();
                ((ExchangeState) state).setLoading(false);
                ((MultiUnaryAction) callback).invoke(value);
                return Unit.INSTANCE;
            default:
                u_2 coordinates = (u_2) obj;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                long positionInRoot = coordinates.r(0L);
                // The high 32 bits of a() are halved and added to the first position component,
                // and the low 32 bits to the second. With components 10 and 20 and halves of 200
                // and 101, the centre is (110, 70), because integer division drops the remainder.
                long center = f_2.a(c_2.d(positionInRoot) + ((int) (coordinates.a() >> 32)) / 2, c_2.e(positionInRoot) + ((int) (coordinates.a() & 4294967295L)) / 2);
                c_2 offset = new c_2(center);
                ((MutableState) state).setValue(offset);
                long packedSize = p_2.b((int) (coordinates.a() >> 32), (int) (coordinates.a() & 4294967295L));
                o_2 intSize = new o_2(packedSize);
                ((MutableState) callback).setValue(intSize);
                return Unit.INSTANCE;
        }
    }
}
