package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

public final class LongScreenLambda implements p_2 {
    public final String text;
    public final int changed;
    public final int count;
    public final long amount;

    /**
     * The second argument is the flag value and the fourth is the count. InfoText receives the
     * count unchanged, after the flags.
     */
    public LongScreenLambda(String text, int field1, long value, int index) {
        this.text = text;
        this.amount = value;
        this.changed = field1;
        this.count = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        int updated = m_2.f(this.changed | 1);
        FirstDepositUi.InfoText(this.text, this.amount, composer, updated, this.count);
        return b0_2.a;
    }
}
