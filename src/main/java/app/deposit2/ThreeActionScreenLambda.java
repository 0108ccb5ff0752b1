/*
 * Renders FirstDepositUi.WalletBalanceCard from a captured header view model and three Function0
 * actions, passed in the order first, second, third. It also passes the composer and the stored
 * changed value after its lowest bit is set and m_2.f is applied.
 */
package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import transfer.TransferHeaderViewModel;
import kotlin.Unit;

public final class ThreeActionScreenLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final TransferHeaderViewModel state;
    public final int changed;
    public final Function0 third;

    /**
     * Constructor order matches the call, so swapping two action arguments swaps which action the
     * card receives at that position.
     */
    public ThreeActionScreenLambda(TransferHeaderViewModel state, Function0 first, Function0 second, Function0 third, int changed) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedValue) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedValue).intValue();
        int changed = m_2.f(this.changed | 1);
        FirstDepositUi.WalletBalanceCard(this.state, this.first, this.second, this.third, composer, changed);
        return Unit.INSTANCE;
    }
}
