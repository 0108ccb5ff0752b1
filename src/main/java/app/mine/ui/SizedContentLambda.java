/*
 * Recomposition callback that calls VipProgressBar again with the captured width, height and
 * color. Only changed gets bit 0 forced on and goes through m_2.f; flags is forwarded unchanged,
 * and the Integer supplied by Compose is discarded.
 */
package app.mine.ui;

import androidx.compose.foundation.lazy.layout.m_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SizedContentLambda implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final long color;
    public final int changed;
    public final int flags;

    public SizedContentLambda(float width, float height, long color, int changed, int flags) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags is not OR-ed, so changed 0 and flags 2 arrive as m_2.f(1) and 2.
        int n = m_2.f(this.changed | 1);
        long barColor = this.color;
        int fl = this.flags;
        VipCardKt.VipProgressBar(this.width, this.height, barColor, composerVar, n, fl);
        return Unit.INSTANCE;
    }
}
