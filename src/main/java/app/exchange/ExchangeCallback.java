package app.exchange;

import app.callbacks.MultiUnaryAction;

import b3.o_2;
import b3.p_2;

import c.f_2;

import c2.u_2;

import ih.l_2;

import jh.k_2;

import l1.c_2;

import t0.q1_2;

import ug.b0_2;

public final class ExchangeCallback implements l_2 {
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
                return b0_2.a;
            default:
                u_2 coordinates = (u_2) obj;
                k_2.f(coordinates, "coordinates");
                // The packed size holds the width in its high 32 bits and the height in its low 32
                // bits.
                long positionInRoot = coordinates.r(0L);
                // The centre is the root position plus half the size, using integer halving. For
                // example, a width of 201 adds 100.
                long center = f_2.a(c_2.d(positionInRoot) + ((int) (coordinates.a() >> 32)) / 2, c_2.e(positionInRoot) + ((int) (coordinates.a() & 4294967295L)) / 2);
                c_2 offset = new c_2(center);
                ((q1_2) state).setValue(offset);
                long packedSize = p_2.b((int) (coordinates.a() >> 32), (int) (coordinates.a() & 4294967295L));
                o_2 intSize = new o_2(packedSize);
                ((q1_2) callback).setValue(intSize);
                return b0_2.a;
        }
    }
}
