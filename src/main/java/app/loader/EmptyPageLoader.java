/*
 * Overrides f so that every call, whatever the flag, returns a new d_2.m_2 built from w_2.a and
 * false.
 */
package app.loader;

import kotlin.jvm.functions.Function0;

import app.loader.d_2;

import util.support.w_2;

public final class EmptyPageLoader extends d_2.h_2<Object> {
    public EmptyPageLoader(d_2 storage, Function0 computation) {
        super(storage, computation);
    }

    @Override
    public d_2.m_2<Object> f(boolean flag) {
        w_2 list = w_2.a;
        return new d_2.m_2<>(list, false);
    }
}
