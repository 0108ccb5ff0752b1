/*
 * Calls VipDetailsScreen.showWeekList again with its captured DetailsViewState, index and flags
 * when invoked with a Composer and an Integer, behaving the same as BannerContentLambda.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.vip.state.DetailsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerFrameLambda implements Function2 {

    public final DetailsViewState bean;
    public final int index;
    public final int flags;

    public BannerFrameLambda(DetailsViewState bean, int index, int flags) {
        this.bean = bean;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // flags | 1 turns an even value such as 8 into 9 before updateChangedFlags; the unboxed
        // Integer is discarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VipDetailsScreen.INSTANCE.showWeekList(bean, index, composer, flags);
        return Unit.INSTANCE;
    }
}
