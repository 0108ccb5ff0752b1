/*
 * Placement step for HalfLeftAlignMeasurePolicy. It places the measured child with i1_2.a_2.f at
 * an x of 13% of the int b3.a_2.i returns for the constraints, and a y from the captured scope's
 * H0(5), each cast to int.
 */
package app.vip.compose;

import c2.i1_2;
import c2.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HalfLeftPlacer implements Function1 {
    public final b3.a_2 constraints;
    public final i1_2 placeable;
    public final q0_2 scope;

    public HalfLeftPlacer(b3.a_2 constraints, i1_2 placeable, q0_2 scope) {
        this.constraints = constraints;
        this.placeable = placeable;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        i1_2.a_2 scope = (i1_2.a_2) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        int halfWidth = b3.a_2.i(this.constraints.a);
        float leftFraction = 0.13f;
        // The int cast truncates, so a value of 1080 gives 140.4 and therefore x 140; the y uses
        // the q0_2 captured during measuring, not the placement scope.
        int leftPx = (int) (halfWidth * leftFraction);
        int top_5 = (int) this.scope.H0(5);
        i1_2 placeable = this.placeable;
        i1_2.a_2.f(scope, placeable, leftPx, top_5);
        return Unit.INSTANCE;
    }
}
