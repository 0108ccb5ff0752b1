package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import com.dravitro.business.activity.firstdeposit.DividendRule;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

/**
 * Calls DividendRuleDetails again with the captured rule and with the stored flags' low bit set.
 */
public final class DividendRuleScreenLambda implements p_2 {
    public final DividendRule rule;
    public final int changed;

    public DividendRuleScreenLambda(DividendRule field1, int value) {
        this.rule = field1;
        this.changed = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k_2 $composer = (k_2) composer;
        ((Integer) changed).intValue();
        int updatedChanged = m_2.f(this.changed | 1);
        FirstDepositUi.DividendRuleDetails(this.rule, $composer, updatedChanged);
        return b0_2.a;
    }
}
