/*
 * Captures every argument of one SignInScreenKt.WeekSignInPanel call, so that Compose can run that
 * call again later as a restartable two-argument function. invoke takes the composer from the
 * runtime and derives fresh changed flags from the stored ones. It then forwards the ten stored
 * values and the composer in their original order. All fields are final, so each rerun uses the
 * values given at construction.
 */
package app.checkin;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PanelContentRenderer implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final ArrayList leftItems;
    public final ArrayList rightItems;
    public final boolean enabled;
    public final String title;
    public final int count;
    public final boolean selected;
    public final Function1 onClick;
    public final Function0 onDismiss;
    /**
     * These are the changed flags recorded at the original call, and each rerun derives its flags
     * from this value.
     */
    public final int changedFlags;

    public PanelContentRenderer(Modifier modifier, List items, ArrayList leftItems, ArrayList rightItems, boolean enabled, String title, int count, boolean selected, Function1 onClick, Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.enabled = enabled;
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerNode = (Composer) composer;
        ((Integer) changed).intValue();

        // Bit 0 is forced on first, so changedFlags 6 becomes 7. updateChangedFlags then adjusts
        // the per-parameter state bits for the restarted call.
        int updatedChanged = changedFlags | 1;
        updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged);

        SignInScreenKt.WeekSignInPanel(
                modifier,
                items,
                leftItems,
                rightItems,
                enabled,
                title,
                count,
                selected,
                onClick,
                onDismiss,
                composerNode,
                updatedChanged, 0);

        return Unit.INSTANCE;
    }
}
