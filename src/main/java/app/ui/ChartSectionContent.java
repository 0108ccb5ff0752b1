/*
 * Stores the arguments of LoadMoreComponents.showLoadMoreBar. When invoked with a Composer, it
 * calls that function again with them and returns Unit. Only the changed mask is replayed; there
 * is no default mask.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartSectionContent implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final long $textColor;
    public final long $textSize;
    public final SwipeState $visibleState;
    public final boolean $show;
    public final int $$changed;

    /**
     * Arguments are stored in the same order showLoadMoreBar takes them: the show flag, the
     * SwipeState, the modifier, the two longs, then the enabled flag.
     */
    public ChartSectionContent(final boolean show, final SwipeState swipeState, final Modifier modifier, final long textSize, final long textColor, final boolean enabled, final int changed) {
        this.$show = show;
        this.$visibleState = swipeState;
        this.$modifier = modifier;
        this.$textSize = textSize;
        this.$textColor = textColor;
        this.$enabled = enabled;
        this.$$changed = changed;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of the captured changed mask is set before the mask is passed through m_2.f.
        // The composer is placed after the six content values.
        LoadMoreComponents.showLoadMoreBar(this.$show, this.$visibleState, this.$modifier, this.$textSize, this.$textColor, this.$enabled, composer, m_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
