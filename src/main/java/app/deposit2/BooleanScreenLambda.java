package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import ih.a_2;
import ih.p_2;
import t0.k_2;
import ug.b0_2;

/**
 * Calls showSubmitButton again with the captured flag and action. The action is only passed on,
 * never run here.
 */
public final class BooleanScreenLambda implements p_2 {
    public final boolean flag;
    public final a_2 onToggle;
    public final int changed;

    public BooleanScreenLambda(boolean flag, a_2 onToggle, int changed) {
        this.flag = flag;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        int _changed = m_2.f(this.changed | 1);
        FirstDepositContentKt.showSubmitButton(this.flag, this.onToggle, composer, _changed);
        return b0_2.a;
    }
}
