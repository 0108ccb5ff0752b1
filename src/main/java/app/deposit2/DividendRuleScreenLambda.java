/*
 * Captures one DividendRule and a changed-flags word. On invoke it renders
 * FirstDepositUi.DividendRuleDetails for that rule with the supplied composer and the stored
 * flags, after their lowest bit is set and updateChangedFlags is applied.
 */
package app.deposit2;

import com.dravitro.business.activity.firstdeposit.DividendRule;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DividendRuleScreenLambda implements Function2 {
    public final DividendRule rule;
    public final int changed;

    public DividendRuleScreenLambda(DividendRule field1, int value) {
        this.rule = field1;
        this.changed = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FirstDepositUi.DividendRuleDetails(this.rule, $composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
