/*
 * Restart function for a single deposit type row. Invoking it with a Composer and an unused
 * Integer redraws DepositTypeItem with the values captured at construction.
 */
package app.callbacks;

import com.dravitro.bean.DepositTypeBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes DepositTypeItem with the captured modifier, deposit and enabled flag.
 */
public final class DepositSlotFunction implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final DepositTypeBean deposit;
    public final boolean enabled;
    public final int flags;

    public DepositSlotFunction(androidx.compose.ui.Modifier modifier, DepositTypeBean deposit, boolean enabled, int flags) {
        this.modifier = modifier;
        this.deposit = deposit;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object param) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Integer) param).intValue();
        // The lowest bit of flags is set before updateChangedFlags, so flags 6 go in as 7.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DepositScreens.DepositTypeItem(modifier, deposit, enabled, composer, i);
        return Unit.INSTANCE;
    }
}
