/*
 * Passes two captured doubles, ratioX then ratioY, to FirstDepositContentKt.showBonusSummary. It
 * also passes the supplied composer and the stored changed flags, with their lowest bit set and
 * run through updateChangedFlags.
 */
package app.deposit2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DoubleScreenLambda implements Function2 {
    public final double ratioX;
    public final double ratioY;
    public final int changed;

    public DoubleScreenLambda(double ratioX, double ratioY, int changed) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int _changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FirstDepositContentKt.showBonusSummary(this.ratioX, this.ratioY, composer, _changed);
        return Unit.INSTANCE;
    }
}
