package app.ui.preview;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls GuideView again. The changed argument is unboxed and ignored; the
 * captured flags are forwarded with bit 0 set.
 */
public final class RestartableContentSix implements Function2 {
    public final int $$changed;

    public RestartableContentSix(int changed) {
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags = m_2.f(this.$$changed | 1);
        GuideViewKt.GuideView(composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
