/*
 * Restartable composable body that redraws one award item. When invoked with a Composer, it
 * forwards the captured item and an updated changed mask to CheckinUiKt.renderAwardItem.
 */
package app.award;

import androidx.compose.runtime.Composer;

import com.dravitro.business.activity.awardchekinrecord.AwardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AwardItemContentLambda implements Function2 {
    public final AwardItem item;
    public final int changed;

    public AwardItemContentLambda(AwardItem item, int changed) {
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the captured mask before it is passed on. The Integer argument is
        // read but never used.
        int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CheckinUiKt.renderAwardItem(item, composer, f);
        return Unit.INSTANCE;
    }
}
