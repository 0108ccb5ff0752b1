/*
 * Re-invokes TotalMoneyContent with the captured visibility flag and amount. It passes the
 * Composer it receives and flags derived from the captured changed value.
 */
package app.ui.lambdaflags;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RestartableContentSeven implements Function2 {
    public final int $$changed;
    public final long $totalMoney;
    public final boolean $visible;

    /**
     * Parameters arrive as amount, changed, visible, while TotalMoneyContent takes visible before
     * amount.
     */
    public RestartableContentSeven(long totalMoney, int changed, boolean visible) {
        this.$visible = visible;
        this.$totalMoney = totalMoney;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        // The low bit is set before the flags go through m_2.f.
        int updateChangedFlags = m_2.f(this.$$changed | 1);
        TotalMoneyScreen.TotalMoneyContent(this.$visible, this.$totalMoney, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
