/*
 * Re-invokes VipDetailsScreen.showWeekList with a captured DetailsViewState and index when called
 * with a Composer and an Integer; the Integer is only unboxed, so null throws.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.vip.state.DetailsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {

    public final DetailsViewState bean;
    public final int index;
    public final int flags;

    public BannerContentLambda(DetailsViewState bean, int index, int flags) {
        this.bean = bean;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // Bit 0 is set before updateChangedFlags, so captured flags 0 enter as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VipDetailsScreen.INSTANCE.showWeekList(bean, index, composer, flags);
        return Unit.INSTANCE;
    }
}
