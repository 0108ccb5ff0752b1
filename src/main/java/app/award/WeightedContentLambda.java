/*
 * Restartable composable body that redraws the total reward figure. It passes the captured double
 * and a refreshed changed mask to CheckinUiKt.renderTotalReward.
 */
package app.award;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedContentLambda implements Function2 {
    public final double reward;
    public final int changed;

    public WeightedContentLambda(int changed, double reward) {
        this.reward = reward;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit on the captured mask before updating it. The Integer argument is
        // ignored.
        int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CheckinUiKt.renderTotalReward(reward, composer, f);
        return Unit.INSTANCE;
    }
}
