/*
 * Holds every argument of TipTextKt.TipText. When invoked with a Composer and an int, it calls
 * TipText again with them and returns Unit. The second invoke argument is read as a Number but not
 * used.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final float $bottomEnd;
    public final Modifier $modifier;
    public final Integer $reverse;
    public final boolean $topStart;
    public final long $borderWidth;
    public final String $value;
    public final int $$changed;
    public final int $$default;

    /**
     * Constructor order matches the order TipText takes its arguments. $reverse is a boxed Integer
     * and may be null.
     */
    public IconContent(final Modifier modifier, final String value, final boolean topStart, final long borderWidth, final float bottomEnd, final Integer reverse, final int changed, final int defaults) {
        this.$modifier = modifier;
        this.$value = value;
        this.$topStart = topStart;
        this.$borderWidth = borderWidth;
        this.$bottomEnd = bottomEnd;
        this.$reverse = reverse;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest bit of the changed mask before updateChangedFlags gets it. The
        // default mask is passed unchanged.
        TipTextKt.TipText(this.$modifier, this.$value, this.$topStart, this.$borderWidth, this.$bottomEnd, this.$reverse, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
