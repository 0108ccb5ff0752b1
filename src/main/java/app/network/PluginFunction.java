/*
 * Two one-argument functions chosen by kind. Kind 0 returns the length of an r0_2's a field. Any
 * other kind configures a plugin receiver by registering m_2$b(3, null) with
 * createClientPlugin.a.h.g under wf.b_2.f.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import lf.m_2$b;

import lf.t0_2;

import kotlin.Unit;

import zf.r0_2;

public final class PluginFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public PluginFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                r0_2 value = (r0_2) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return Integer.valueOf(value.a.length());
            default:
                mf.c_2 createClientPlugin = (mf.c_2) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                ((t0_2) createClientPlugin.b).getClass();
                createClientPlugin.a.h.g(wf.b_2.f, new m_2$b(3, null));
                return Unit.INSTANCE;
        }
    }
}
