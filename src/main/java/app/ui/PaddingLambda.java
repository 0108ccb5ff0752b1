package app.ui;

/**
 * Calls TabRowKt.TabRowContainer again with the captured paddings and colour.
 */
public final class PaddingLambda implements ih.p_2 {
    public final /* synthetic */ long $color;
    public final /* synthetic */ float $endPadding;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ float $startPadding;
    public final /* synthetic */ int $$changed;

    public PaddingLambda(f1.j_2 modifier, float startPadding, float endPadding, long color, int changed) {
        this.$modifier = modifier;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed value is ignored. $$changed is passed with bit 0 set, so 6 becomes
        // 7.
        TabRowKt.TabRowContainer(this.$modifier, this.$startPadding, this.$endPadding, this.$color, (t0.k_2) composer, androidx.compose.foundation.lazy.layout.m_2.f(this.$$changed | 1));
        return ug.b0_2.a;
    }
}
