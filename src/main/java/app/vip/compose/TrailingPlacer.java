/*
 * Placement step for TrailingAlignMeasurePolicy. It places the measured child with i1_2.a_2.f at
 * an x of 78% of the int b3.a_2.i returns for the constraints, and a y from the captured scope's
 * H0(8), each cast to int.
 */
package app.vip.compose;

import c2.i1_2;
import c2.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrailingPlacer implements Function1 {
    public final b3.a_2 constraints;
    public final i1_2 placeable;
    public final q0_2 scope;

    public TrailingPlacer(b3.a_2 constraints, i1_2 placeable, q0_2 scope) {
        this.constraints = constraints;
        this.placeable = placeable;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        i1_2.a_2 scope = (i1_2.a_2) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        int maxWidth = b3.a_2.i(this.constraints.a);
        float fraction = 0.78f;
        // The cast truncates, so a value of 1080 gives 842.4 and therefore x 842; the y uses the
        // q0_2 captured during measuring, not the placement scope argument.
        int x = (int) (maxWidth * fraction);
        float spacingPx = this.scope.H0(8);
        int y = (int) spacingPx;
        i1_2 placeable = this.placeable;
        i1_2.a_2.f(scope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
