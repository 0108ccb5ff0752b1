/*
 * Compose restart callback that re-renders CheckInBetCard with its three captured doubles, action
 * and label, and with flags derived from the stored mask.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableMeasureLambda implements Function2 {
    public final double radius;
    public final Function0 action;
    public final String label;
    public final int changedFlags;
    public final double centerY;
    public final double centerX;

    /**
     * Fields are assigned by name, so their declaration order differs from the parameter order
     * without effect.
     */
    public ComposableMeasureLambda(double centerX, double centerY, double radius, Function0 action, String label, int changedFlags) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.action = action;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // The low bit is forced on the stored mask and adjusted by updateChangedFlags; the
        // incoming changed value is only unboxed.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        // The doubles are passed as centerX, centerY, radius, matching the constructor's order.
        CheckInBetCardKt.CheckInBetCard(this.centerX, this.centerY, this.radius, this.action, this.label, composer, flags);
        return Unit.INSTANCE;
    }
}
