/*
 * Calls FirstDepositUi.InfoText with a captured text, a long amount and the composer. It then
 * passes the stored changed value, after its lowest bit is set and it goes through m_2.f, and
 * finally count.
 */
package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LongScreenLambda implements Function2 {
    public final String text;
    public final int changed;
    public final int count;
    public final long amount;

    /**
     * Argument order differs from the call: changed comes second here, while count is passed last.
     */
    public LongScreenLambda(String text, int field1, long value, int index) {
        this.text = text;
        this.amount = value;
        this.changed = field1;
        this.count = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updated = m_2.f(this.changed | 1);
        FirstDepositUi.InfoText(this.text, this.amount, composer, updated, this.count);
        return Unit.INSTANCE;
    }
}
