/*
 * Layout policy that calls measurable.K with the incoming constraints' a field. It passes the
 * result's a_6 and b_4, an EmptyMap and a TrailingPlacer to scope.Z0, and returns what Z0 gives
 * back.
 */
package app.vip.compose;

import c2.i1_2;
import c2.m0_2;
import c2.q0_2;

import kotlin.jvm.functions.Function3;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

public final class TrailingAlignMeasurePolicy implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }

    /**
     * invoke only delegates here. checkNotNullParameter throws NullPointerException if the scope
     * or the measurable is null, and the arguments must be a q0_2, an m0_2 and a b3.a_2, in that
     * order.
     */
    public final Object b(Object p1, Object p2, Object p3) {
        q0_2 scope = (q0_2) p1;
        m0_2 measurable = (m0_2) p2;
        b3.a_2 constraints = (b3.a_2) p3;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        i1_2 placeable = measurable.K(constraints.a);
        int width = placeable.a_6;
        int height = placeable.b_4;
        TrailingPlacer placementLogic = new TrailingPlacer(constraints, placeable, scope);
        return scope.Z0(width, height, EmptyMap.INSTANCE, placementLogic);
    }
}
