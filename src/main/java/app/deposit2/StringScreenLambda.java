/*
 * Renders FirstDepositUi.RemoteImage for one captured string. It passes the composer and the
 * stored changed value after its lowest bit is set and m_2.f is applied.
 */
package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StringScreenLambda implements Function2 {
    public final String text;
    public final int changed;

    public StringScreenLambda(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int _changed = m_2.f(this.changed | 1);
        FirstDepositUi.RemoteImage(this.text, composer, _changed);
        return Unit.INSTANCE;
    }
}
