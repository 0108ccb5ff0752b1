/*
 * Replays showNetworkError on each invocation with the captured modifier, title, subtitle, enabled
 * flag and three callbacks, and the Composer that Compose supplies. The callbacks are passed as
 * references and none is invoked here.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

// Recomposes ErrorViews.showNetworkError with its captured arguments.
public final class TitledOptionsContent implements Function2 {
    public final Modifier modifier;

    public final String title;
    public final String subtitle;

    public final boolean enabled;

    /**
     * The callbacks are passed in the order onOne, onTwo, onThree, which must match
     * showNetworkError's parameter order.
     */
    public final Function0 onOne;

    public final Function0 onTwo;
    public final Function0 onThree;

    public final int changedFlags;

    public final int flags;

    public TitledOptionsContent(Modifier modifier, String title, String subtitle, boolean enabled, Function0 onOne, Function0 onTwo, Function0 onThree, int changedFlags, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onOne = onOne;
        this.onTwo = onTwo;
        this.onThree = onThree;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit turns a captured 0 into 1 and 6 into 7 before updateChangedFlags.
        // flags goes through unchanged.
        int i = this.changedFlags | 1;
        ErrorViews.showNetworkError(this.modifier, this.title, this.subtitle, this.enabled, this.onOne, this.onTwo, this.onThree, c, RecomposeScopeImplKt.updateChangedFlags(i), this.flags);
        return Unit.INSTANCE;
    }
}
