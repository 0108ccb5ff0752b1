/*
 * Replays showDivider on each invocation with the captured modifier, width, color and enabled
 * flag, and the Composer that Compose passes in. The float width and the long color are passed
 * unchanged.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Recomposes ErrorViews.showDivider with its captured arguments.
public final class ModifiedBoxContent implements Function2 {
    public final Modifier modifier;

    public final float width;

    public final long color;

    public final boolean enabled;

    public final int changedFlags;
    public final int flags;

    public ModifiedBoxContent(Modifier modifier, float width, long color, boolean enabled, int changedFlags, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set before updateChangedFlags, so 2 becomes 3. flags is forwarded
        // untouched.
        int i = this.changedFlags | 1;
        ErrorViews.showDivider(this.modifier, this.width, this.color, this.enabled, c, RecomposeScopeImplKt.updateChangedFlags(i), this.flags);
        return Unit.INSTANCE;
    }
}
