/*
 * Picks between two argument-less composables by kind: 0 renders
 * FirstDepositUi.ActivityInfoSection, and any other value renders
 * VirtualCurrencyPageKt.UsdtAdvantages. Each gets the supplied composer and the stored changed
 * flags, after their lowest bit is set and updateChangedFlags runs.
 */
package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zalvevel.VirtualCurrencyPageKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchScreenLambda implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The first argument is stored as changed, and the second, though named changed, is stored as
     * kind.
     */
    public SwitchScreenLambda(int componentB, int changed) {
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
                FirstDepositUi.ActivityInfoSection(composer, _changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VirtualCurrencyPageKt.UsdtAdvantages(composer, _changed);
                return Unit.INSTANCE;
            }
        }
    }
}
