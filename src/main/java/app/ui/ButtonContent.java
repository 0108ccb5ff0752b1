/*
 * Holds every argument of GapButtonsKt.captionTextButton. When invoked with a Composer and an int,
 * it calls that function again with the same values, so the button can be drawn again without the
 * caller rebuilding them. The second invoke argument is cast to Number but not used.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final boolean $BORDER_COLOR;
    public final long $caption;
    public final long $color;
    public final m1.m1_2 $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final k0.i0_2 $selected;
    public final y.m1_2 $shape;
    public final String $textStyle;
    public final n2.h0_2 $title;
    public final int $$changed;
    /**
     * The two int masks are handled differently on replay: $$changed has its low bit set first,
     * while $$default is forwarded exactly as captured.
     */
    public final int $$default;

    /**
     * Constructor order matches the argument order of captionTextButton, so each value is replayed
     * in the position it came from. For example, borderColor is the seventh argument in both
     * places, which is why it lands in $BORDER_COLOR.
     */
    public ButtonContent(final Modifier modifier, final String textStyle, final long color, final n2.h0_2 title, final y.m1_2 shape, final Function0 function0, final boolean borderColor, final long caption, final m1.m1_2 enabled, final k0.i0_2 selected, final int changed, final int defaults) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$title = title;
        this.$shape = shape;
        this.$onClick = function0;
        this.$BORDER_COLOR = borderColor;
        this.$caption = caption;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer comes from the invoke argument, not from a field, and is placed just before
        // the two masks.
        GapButtonsKt.captionTextButton(this.$modifier, this.$textStyle, this.$color, this.$title, this.$shape, this.$onClick, this.$BORDER_COLOR, this.$caption, this.$enabled, this.$selected, composer, m_2.f(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
