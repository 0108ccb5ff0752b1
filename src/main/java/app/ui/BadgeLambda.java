/*
 * Holds every argument of one GapButtonsKt.iconBadgeButton call and replays that call when invoked
 * as a two-argument function with a Composer. The constructor only stores the values, and invoke
 * takes the composer from its first argument, so each invocation hands the same captured values to
 * the composable.
 */
package app.ui;

public final class BadgeLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ float $badgeSize;
    public final /* synthetic */ Integer $badgeCount;
    public final /* synthetic */ y.m1_2 $badgeShape;
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ m1.m1_2 contentModifier;
    public final /* synthetic */ k0.i0_2 colors;
    public final /* synthetic */ int extraFlags;
    public final /* synthetic */ c2.j_2 icon;
    public final /* synthetic */ f1.j_2 modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onClick;

    public BadgeLambda(f1.j_2 modifier, float badgeSize, Integer badgeCount, c2.j_2 icon, y.m1_2 badgeShape, kotlin.jvm.functions.Function0 onClick, boolean enabled, long contentColor, m1.m1_2 contentModifier, k0.i0_2 colors, int changed, int extraFlags) {
        this.modifier = modifier;
        this.$badgeSize = badgeSize;
        this.$badgeCount = badgeCount;
        this.icon = icon;
        this.$badgeShape = badgeShape;
        this.onClick = onClick;
        this.$enabled = enabled;
        this.$contentColor = contentColor;
        this.contentModifier = contentModifier;
        this.colors = colors;
        this.$$changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The second invoke argument is cast to Number and then discarded, so a null or
        // non-numeric value throws before the call. The stored changed flags get bit 0 set and
        // pass through updateChangedFlags, while extraFlags is forwarded exactly as stored.
        GapButtonsKt.iconBadgeButton(this.modifier, this.$badgeSize, this.$badgeCount, this.icon, this.$badgeShape, this.onClick, this.$enabled, this.$contentColor, this.contentModifier, this.colors, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
