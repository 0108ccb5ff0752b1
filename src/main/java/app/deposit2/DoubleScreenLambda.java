package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

/**
 * Calls showBonusSummary again with the two captured doubles in the same order, and with the
 * flags' low bit set.
 */
public final class DoubleScreenLambda implements p_2 {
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
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        int _changed = m_2.f(this.changed | 1);
        FirstDepositContentKt.showBonusSummary(this.ratioX, this.ratioY, composer, _changed);
        return b0_2.a;
    }
}
