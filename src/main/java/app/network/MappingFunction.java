/*
 * Four one-argument functions chosen by kind. Kind 0 returns text length. Kind 1 wraps the first
 * list string, via j1_2.valueOf, in an i1_2. Kind 2 configures the receiver that the check names
 * HttpResponseValidator. Any other kind looks up a serializer for a class, or yields null.
 */
package app.network;

import app.network2.l0_2;

import app.compose.i1_2;

import app.compose.j1_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lf.p_2;

import kotlin.Unit;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    /**
     * The config argument is not stored; this constructor only fixes kind to 2.
     */
    public MappingFunction(ff.g_2 config) {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return Integer.valueOf(charSequence.length());
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // An empty list throws IndexOutOfBoundsException, and the first element must be a
                // String.
                return new i1_2(j1_2.valueOf((String) list.get(0)));
            case 2:
                p_2 validator = (p_2) obj;
                Intrinsics.checkNotNullParameter(validator, "$this$HttpResponseValidator");
                // Clears flag c and then appends an lf.f_2(2, null) to the validator's a
                // collection.
                validator.c = false;
                validator.a.add(new lf.f_2(2, null));
                return Unit.INSTANCE;
            default:
                qh.c_2 kClass = (qh.c_2) obj;
                Intrinsics.checkNotNullParameter(kClass, "it");
                sk.b_2 serializer = a1.c_2.j(kClass);
                // Falls back only when a1.c_2.j returns null. l0_2.r then decides whether to build
                // an sk.e_2 for the class; if it returns false, the function returns null.
                if (serializer == null) {
                    serializer = l0_2.r(kClass) ? new sk.e_2<>(kClass) : null;
                    if (serializer == null) {
                        return null;
                    }
                }
                return serializer;
        }
    }
}
