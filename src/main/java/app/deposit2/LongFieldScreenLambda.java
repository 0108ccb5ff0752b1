/*
 * Renders DepositScreenKt.LabeledField from a captured title, subtitle and long amount. invoke
 * sets the lowest bit of the stored changed value and runs it through m_2.f, while flags goes in
 * as the last argument without that step.
 */
package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LongFieldScreenLambda implements Function2 {
    public final String title;
    public final long amount;
    public final int changed;
    public final int flags;
    public final String subtitle;

    /**
     * The fourth argument becomes changed and the fifth becomes flags.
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
        Composer composer = (Composer) obj;
        ((Integer) param).intValue();
        int field2 = m_2.f(this.changed | 1);
        DepositScreenKt.LabeledField(this.title, this.subtitle, this.amount, composer, field2, this.flags);
        return Unit.INSTANCE;
    }
}
