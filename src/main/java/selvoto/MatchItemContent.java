package selvoto;

import com.dravitro.business.activity.selvoto.GameMatchItem;

import ih.a_2;
import ih.p_2;

import t0.k_2;

import ug.b0_2;

/**
 * Forwards the stored match, content and dismiss callback to GameMatchItemCard; extraFlags passes
 * through unchanged.
 */
public final class MatchItemContent implements p_2 {
    public final p_2 content;
    public final int flags;
    public final GameMatchItem match;
    public final a_2 onDismiss;
    public final int extraFlags;

    public MatchItemContent(GameMatchItem gameMatchItem, p_2 content, a_2 onDismiss, int flags, int extraFlags) {
        this.match = gameMatchItem;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 0 is forced on, so flags 4 arrives as 5.
        GameMatchListKt.GameMatchItemCard(this.match, this.content, this.onDismiss, (k_2) composer, androidx.compose.foundation.lazy.layout.m_2.f(this.flags | 1), this.extraFlags);
        return b0_2.a;
    }
}
