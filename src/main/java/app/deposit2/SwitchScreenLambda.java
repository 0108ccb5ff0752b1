package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import app.zalvevel.VirtualCurrencyPage;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

public final class SwitchScreenLambda implements p_2 {
    public final int kind;
    public final int changed;

    /**
     * The first argument is the flag value and the second picks the branch.
     */
    public SwitchScreenLambda(int componentB, int changed) {
        this.kind = changed;
        this.changed = componentB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 0 draws ActivityInfoSection. Every other kind, negatives included, draws
        // UsdtAdvantages.
        switch (this.kind) {
            case 0: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int _changed = m_2.f(this.changed | 1);
                FirstDepositUi.ActivityInfoSection(composer, _changed);
                return b0_2.a;
            }
            default: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int _changed = m_2.f(this.changed | 1);
                VirtualCurrencyPage.UsdtAdvantages(composer, _changed);
                return b0_2.a;
            }
        }
    }
}
