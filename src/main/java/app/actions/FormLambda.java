package app.actions;

import f1.j_2;

import ih.p_2;

import ug.b0_2;

public final class FormLambda implements p_2 {
    public final j_2 modifier;
    public final String label;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;

    /**
     * All three flags are boolean, so swapped constructor arguments compile without complaint and
     * reach FormRow in the wrong order.
     */
    public FormLambda(j_2 modifier, String label, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.k_2 composer = (t0.k_2) obj;
        // The lowest bit is set before passing on, so 6 becomes 7.
        int updatedChanged = androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1);
        LoginScreenKt.FormRow(this.modifier, this.label, this.firstFlag, this.secondFlag, this.thirdFlag, composer, updatedChanged);
        return b0_2.a;
    }
}
