/*
 * Picks between two argument-less composables by kind: 0 renders
 * FirstDepositUi.ActivityRulesHeader, and any other value renders
 * VirtualCurrencyPageKt.ExchangePlatformList. Both get the supplied composer and the stored
 * changed flags, with their lowest bit set and run through updateChangedFlags.
 */
package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zalvevel.VirtualCurrencyPageKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchScreenLambdaB implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The first argument becomes changed and the second, named changed, becomes kind. For example,
     * (5, 0) renders the rules header with changed 5.
     */
    public SwitchScreenLambdaB(int componentB, int changed) {
        this.kind = changed;
        this.changed = componentB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FirstDepositUi.ActivityRulesHeader(composer, _changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VirtualCurrencyPageKt.ExchangePlatformList(composer, _changed);
                return Unit.INSTANCE;
            }
        }
    }
}
