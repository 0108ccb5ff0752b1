/*
 * Re-invokes VipDetailsScreen.showVipDetails with a captured Modifier, VipDetailsViewModel, index
 * and item list when called with a Composer and an Integer; the Integer's getClass call means null
 * throws NullPointerException and a non-Integer throws ClassCastException.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {

    public final Modifier receiver;
    public final VipDetailsViewModel viewModel;
    public final int index;
    public final List items;
    public final int flags;

    public ItemListLambda(Modifier receiver, VipDetailsViewModel viewModel, int index, List items, int flags) {
        this.receiver = receiver;
        this.viewModel = viewModel;
        this.index = index;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int flags;
        Composer composer2 = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        // Only the low bit is forced: captured 16 enters updateChangedFlags as 17, while 17 stays
        // 17.
        flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        List list = items;
        VipDetailsScreen.INSTANCE.showVipDetails(receiver, viewModel, index, list, composer2, flags);
        return Unit.INSTANCE;
    }
}
