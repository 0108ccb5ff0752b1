/*
 * Holds every argument of PagerScreens.pagesScreen. When invoked with a Composer, it calls that
 * function again with them and returns Unit.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class PageLayoutContent implements Function2 {
    public final Modifier $backgroundColor;
    public final long $contentColor;
    public final androidx.navigation.NavHostController $horizontalPadding;
    public final boolean $lineHeight;
    public final Modifier $modifier;
    public final float $placeholderColor;
    public final long $placeholderTextColor;
    public final List $selectionLabel;
    public final int $$changed;

    /**
     * Fields are filled by position, not by matching names. $backgroundColor holds the second
     * Modifier, $horizontalPadding the navigation controller, $lineHeight the steps flag,
     * $contentColor the color, $placeholderColor the multiplier, $placeholderTextColor the radius
     * and $selectionLabel the children list.
     */
    public PageLayoutContent(final Modifier modifier, final Modifier modifier2, final androidx.navigation.NavHostController nav, final boolean steps, final long color, final float multiplier, final long radius, final List children, final int changed) {
        this.$modifier = modifier;
        this.$backgroundColor = modifier2;
        this.$horizontalPadding = nav;
        this.$lineHeight = steps;
        this.$contentColor = color;
        this.$placeholderColor = multiplier;
        this.$placeholderTextColor = radius;
        this.$selectionLabel = children;
        this.$$changed = changed;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Fields are passed in constructor order, so each value reaches the position it came from.
        // The low bit of the changed mask is set before the mask is passed through m_2.f.
        PagerScreens.pagesScreen(this.$modifier, this.$backgroundColor, this.$horizontalPadding, this.$lineHeight, this.$contentColor, this.$placeholderColor, this.$placeholderTextColor, this.$selectionLabel, composer, m_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
