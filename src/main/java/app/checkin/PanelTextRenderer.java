/*
 * Holds the arguments of one SignInScreenKt.DaySignItem call so that the Compose runtime can
 * replay it when that item's scope restarts. invoke takes the composer and rebuilds the changed
 * flags from the stored value. It then passes the six stored arguments through in their original
 * order.
 */
package app.checkin;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PanelTextRenderer implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final Object tag;
    public final Function0 onClick;
    /**
     * These are the flag bits captured when the item was first composed.
     */
    public final int changedFlags;

    public PanelTextRenderer(Modifier modifier, String title, boolean enabled, String subtitle, Object tag, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.tag = tag;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Forcing bit 0 turns 4 into 5. Normalizing the result with updateChangedFlags gives the
        // flags that DaySignItem receives on a restart.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        SignInScreenKt.DaySignItem(
                modifier,
                title,
                enabled,
                subtitle,
                tag,
                onClick,
                composerNode,
                updatedChanged);

        return Unit.INSTANCE;
    }
}
