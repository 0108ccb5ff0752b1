/*
 * Replays a BetProgressText call with the captured activity id, ratio and amount each time the
 * runtime invokes it with a Composer; the second argument is unboxed and ignored, and the flags
 * get bit 0 set before updateChangedFlags.
 */
package alsarex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountBarComposable implements Function2 {

    public final long activityId;
    public final double ratio;
    /**
     * Passed through unchanged with no unit conversion, so callers must supply the value
     * BetProgressText expects.
     */
    public final int amountCents;
    public final int changedFlags;

    public AmountBarComposable(final long activityId, final double ratio, final int amountCents,
                               final int changedFlags) {
        this.activityId = activityId;
        this.ratio = ratio;
        this.amountCents = amountCents;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        AlsaRexComposablesKt.BetProgressText(this.activityId, this.ratio, this.amountCents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
