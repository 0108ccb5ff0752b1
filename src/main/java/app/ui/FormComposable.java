/*
 * Keeps every argument of one PagerScreens.pagerContent call so it can be re-run with a new
 * Composer. The fields include a modifier, pager state, page offset, background, initial page,
 * scroll switch, snapping offset, a Function4 and an indicator. invoke rebuilds only the first
 * flag word; the second goes through untouched. It forwards the values in a different order from
 * the constructor.
 */
package app.ui;

public final class FormComposable implements kotlin.jvm.functions.Function2 {
    public final f1.j_2 modifier;
    public final f6.p0_2 pagerState;
    public final float pageOffset;
    public final int initialPage;
    public final y.m1_2 background;
    public final kotlin.jvm.functions.Function4 flingDuration;
    public final boolean userScrollEnabled;
    public final long snappingOffset;
    public final b1.a_2 indicator;
    public final int changed;
    public final int changed2;

    /**
     * The constructor takes background before initialPage, unlike the field order. Its argument
     * order matches the pagerContent call below.
     */
    public FormComposable(f1.j_2 modifier, f6.p0_2 pagerState, float pageOffset,
                         y.m1_2 background, int initialPage, boolean userScrollEnabled,
                         long snappingOffset, kotlin.jvm.functions.Function4 flingDuration, b1.a_2 indicator,
                         int changed, int changed2) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.pageOffset = pageOffset;
        this.initialPage = initialPage;
        this.background = background;
        this.flingDuration = flingDuration;
        this.userScrollEnabled = userScrollEnabled;
        this.snappingOffset = snappingOffset;
        this.indicator = indicator;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object changed, Object key) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        ((Integer) key).intValue();
        // Only changed goes through updateChangedFlags, with its lowest bit set; changed2 is
        // passed raw. ButtonComposable, by contrast, runs its second word through
        // updateChangedFlags too.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        b1.a_2 indicator = this.indicator;
        int changed2 = this.changed2;
        // The composer follows the indicator, and the two flag words come last.
        PagerScreens.pagerContent(modifier, pagerState, pageOffset, background, initialPage, userScrollEnabled, snappingOffset, flingDuration,
                indicator, composer, updatedFlags, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
