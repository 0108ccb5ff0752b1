package app.actions;

import f1.j_2;

import ih.p_2;

import ug.b0_2;

public final class StyledContentLambda implements p_2 {
    public final j_2 modifier;
    public final Integer number;
    public final String label;
    public final int changed;

    public StyledContentLambda(j_2 modifier, Integer number, String label, int changed) {
        this.modifier = modifier;
        this.number = number;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.k_2 composer = (t0.k_2) obj;
        // changed | 1 sets the lowest bit, so 4 becomes 5. The composer comes from the first
        // argument, and the second is not read.
        ServiceHeader.ServiceHeader(this.modifier, this.number, this.label, composer, androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1));
        return b0_2.a;
    }
}
