/*
 * Re-invokes BettingOrderItem with the navigation controller, orders, odds type, flag and both
 * callbacks captured at construction. It is shaped as the restart lambda Compose uses to call a
 * composable again with the same inputs.
 */
package app.betting;

import androidx.compose.runtime.Composer;

import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.sport.bean.AutoOddType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BettingOddsComposable implements Function2 {
    public final androidx.navigation.NavHostController nav;
    public final BettingOrder order;
    public final AutoOddType oddType;
    public final boolean flag;
    public final BettingOrder otherOrder;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * The changed-flag bitmask from the original call; invoke sets bit 1 and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changed;

    public BettingOddsComposable(androidx.navigation.NavHostController nav, BettingOrder order, AutoOddType oddType, boolean flag, BettingOrder otherOrder, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.nav = nav;
        this.order = order;
        this.oddType = oddType;
        this.flag = flag;
        this.otherOrder = otherOrder;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        BettingOrderItemKt.BettingOrderItem(this.nav, order, this.oddType, this.flag, this.otherOrder, this.onConfirm, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
