/*
 * Re-invokes ErrorViews.ActionButton with a fixed set of captured arguments whenever Compose calls
 * it with a Composer. The modifier, label, padding, enabled state, colors and click handler are
 * final, so every invocation draws the same button with the same handler.
 */
package app.ui;

import androidx.compose.material.ButtonColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ChipWrapper implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final ButtonColors colors;
    public final Function0 onClick;
    public final int flags;

    public ChipWrapper(Modifier modifier, String label,
                              PaddingValues contentPadding, boolean enabled, ButtonColors colors,
                              Function0 onClick, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast and unboxed, so it must be a non-null Integer, but its value
        // is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the captured flags feed the changed mask. Their lowest bit is set first, then
        // updateChangedFlags adjusts them.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ButtonColors colors = this.colors;
        Function0 onClick = this.onClick;
        ErrorViews.ActionButton(modifier, label, contentPadding, enabled, colors, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
