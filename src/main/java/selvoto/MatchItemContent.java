/*
 * Compose lambda that calls GameMatchListKt.GameMatchItemCard again with the captured match, inner
 * content and dismiss callback. The Integer argument is unboxed and ignored.
 */
package selvoto;

import com.dravitro.business.activity.selvoto.GameMatchItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MatchItemContent implements Function2 {
    public final Function2 content;
    public final int flags;
    public final GameMatchItem match;
    public final Function0 onDismiss;
    /**
     * Second flags word, passed to the card as is.
     */
    public final int extraFlags;

    public MatchItemContent(GameMatchItem gameMatchItem, Function2 content, Function0 onDismiss, int flags, int extraFlags) {
        this.match = gameMatchItem;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Only flags goes through updateChangedFlags with bit 1 set; extraFlags is passed
        // unchanged.
        GameMatchListKt.GameMatchItemCard(this.match, this.content, this.onDismiss, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
