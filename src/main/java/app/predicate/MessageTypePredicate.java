/*
 * Shared stateless predicate that reports whether an item's U0() result is a cj.b_2 instance.
 */
package app.predicate;

import kotlin.jvm.functions.Function1;

import jh.Intrinsics;

import pj.n1_2;
import pj.z_2;

public final class MessageTypePredicate implements Function1 {
    public static final MessageTypePredicate instance = new MessageTypePredicate();

    @Override
    public final Object invoke(Object item) {
        // A non-n1_2 item throws ClassCastException, and the assignment to z_2 compiles only
        // because n1_2 is assignable to it.
        z_2 candidate = (n1_2) item;
        Intrinsics.checkNotNull(candidate);
        // Returns a boxed Boolean, as Function1 requires.
        return candidate.U0() instanceof cj.b_2;
    }
}
