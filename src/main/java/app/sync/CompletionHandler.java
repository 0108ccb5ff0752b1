/*
 * Runs as a three-argument callback that hands state.b to the owner, first by writing it through
 * c_2.h and then by calling owner.b.
 */
package app.sync;

import kotlin.jvm.functions.Function3;

import app.sync.c_2;

import kotlin.Unit;

public final class CompletionHandler implements Function3 {
    public final c_2.a_2 state;
    public final c_2 owner;

    public CompletionHandler(c_2 owner, c_2.a_2 state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // invoke only forwards to b, so b holds all the work and can be called directly with the
        // same three arguments.
        return b(obj, obj2, obj3);
    }

    public final Object b(Object obj, Object obj2, Object obj3) {
        c_2.a_2 state = this.state;
        c_2.h.set(this.owner, state.b);
        this.owner.b(state.b);
        return Unit.INSTANCE;
    }
}
