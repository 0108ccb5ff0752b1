/*
 * Holds every argument of GapButtonsKt.filterButton. When invoked with a Composer, it calls that
 * function again with them and returns Unit. The changed mask has its low bit set, while the
 * default mask is forwarded unchanged.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final Modifier $modifier;
    public final String $arrowTint;
    public final Function0 $text;
    public final boolean $textColor;
    public final long $fontWeight;
    public final long $backgroundColor;
    public final long $minHeight;
    public final int $$changed;
    public final int $$default;

    /**
     * Fields are filled by position: the fontSize argument goes to $backgroundColor, and the
     * backgroundColor argument goes to $minHeight.
     */
    public TextContent(final Modifier modifier, final String arrowTint, final long fontWeight, final long fontSize, final long backgroundColor, final boolean textColor, final Function0 text, final int changed, final int defaults) {
        this.$modifier = modifier;
        this.$arrowTint = arrowTint;
        this.$fontWeight = fontWeight;
        this.$backgroundColor = fontSize;
        this.$minHeight = backgroundColor;
        this.$textColor = textColor;
        this.$text = text;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Because fields are replayed in constructor order, the three longs arrive at filterButton
        // in the order the constructor received them, whatever their field names.
        GapButtonsKt.filterButton(this.$modifier, this.$arrowTint, this.$fontWeight, this.$backgroundColor, this.$minHeight, this.$textColor, this.$text, composer, m_2.f(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
