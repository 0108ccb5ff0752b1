package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import ih.a_2;
import ih.p_2;
import t0.k_2;
import transfer.TransferHeaderViewModel;
import ug.b0_2;

public final class ThreeActionScreenLambda implements p_2 {
    public final a_2 first;
    public final a_2 second;
    public final TransferHeaderViewModel state;
    public final int changed;
    public final a_2 third;

    /**
     * The three actions are handed to WalletBalanceCard in the order first, second, third. None of
     * them is run here.
     */
    public ThreeActionScreenLambda(TransferHeaderViewModel state, a_2 first, a_2 second, a_2 third, int changed) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedValue) {
        k_2 composer = (k_2) composerObj;
        ((Integer) changedValue).intValue();
        int changed = m_2.f(this.changed | 1);
        FirstDepositUi.WalletBalanceCard(this.state, this.first, this.second, this.third, composer, changed);
        return b0_2.a;
    }
}
