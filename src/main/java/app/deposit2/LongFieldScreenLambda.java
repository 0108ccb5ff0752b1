package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

public final class LongFieldScreenLambda implements p_2 {
    public final String title;
    public final long amount;
    public final int changed;
    public final int flags;
    public final String subtitle;

    /**
     * The fourth argument is the flag value that gets its low bit set. The fifth is passed to
     * LabeledField unchanged, after the composer.
     */
    public LongFieldScreenLambda(String title, String subtitle, long field2, int componentD, int componentC) {
        this.title = title;
        this.subtitle = subtitle;
        this.amount = field2;
        this.changed = componentD;
        this.flags = componentC;
    }

    @Override
    public Object invoke(Object obj, Object param) {
        k_2 composer = (k_2) obj;
        ((Integer) param).intValue();
        int field2 = m_2.f(this.changed | 1);
        DepositScreenKt.LabeledField(this.title, this.subtitle, this.amount, composer, field2, this.flags);
        return b0_2.a;
    }
}
