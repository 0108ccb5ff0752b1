package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import f1.j_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Same recomposition as CountBadgeContent: bit 0 is set on a copy of changedFlags, and flags is
 * passed on unchanged.
 */
public final class CountBadgeContentLegacy implements Function2 {
    public final j_2 modifier;
    public final Integer count;
    public final boolean selected;
    public final int changedFlags;
    public final int flags;

    public CountBadgeContentLegacy(j_2 modifier, Integer count, boolean selected, int changedFlags, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changedFlags | 1;
        BadgeKt.CountBadge(this.modifier, this.count, this.selected, c, m_2.f(i), this.flags);
        return Unit.INSTANCE;
    }
}
