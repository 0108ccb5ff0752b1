package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import app.zalvevel.VirtualCurrencyPage;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

public final class SwitchScreenLambdaB implements p_2 {
    public final int kind;
    public final int changed;

    /**
     * Same argument order as SwitchScreenLambda: the flag value comes first and the branch second.
     */
    public SwitchScreenLambdaB(int componentB, int changed) {
        this.kind = changed;
        this.changed = componentB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 0 draws ActivityRulesHeader. Every other kind, negatives included, draws
        // ExchangePlatformList.
        switch (this.kind) {
            case 0: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int _changed = m_2.f(this.changed | 1);
                FirstDepositUi.ActivityRulesHeader(composer, _changed);
                return b0_2.a;
            }
            default: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int _changed = m_2.f(this.changed | 1);
                VirtualCurrencyPage.ExchangePlatformList(composer, _changed);
                return b0_2.a;
            }
        }
    }
}
