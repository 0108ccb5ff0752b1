/*
 * Re-invokes VipDetailsScreen.buildSection with a captured f1.j_2 receiver, float weight and
 * b1.a_2 alignment when called with a Composer and an Integer, whose getClass call rejects null.
 */
package app.ui.lambdas;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import b1.a_2;

import f1.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedContentLambda implements Function2 {

    public final j_2 receiver;
    public final float weight;
    public final a_2 alignment;
    public final int flags;

    public WeightedContentLambda(j_2 receiver, float weight, a_2 alignment, int flags) {
        this.receiver = receiver;
        this.weight = weight;
        this.alignment = alignment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int flags;
        Composer composer2 = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        // The captured flags with bit 0 set, such as 6 as 7, go through m_2.f, and the result is
        // the last argument to buildSection.
        flags = m_2.f(this.flags | 1);
        a_2 alignment = this.alignment;
        VipDetailsScreen.buildSection(receiver, weight, alignment, composer2, flags);
        return Unit.INSTANCE;
    }
}
