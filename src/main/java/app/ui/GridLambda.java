package app.ui;

import java.util.List;

/**
 * Calls TabRowKt.TabRow again with the captured tabs, indices, colours and content.
 */
public final class GridLambda implements ih.p_2 {
    public final /* synthetic */ long $activeColor;
    public final /* synthetic */ ih.s_2 $content;
    public final /* synthetic */ long $inactiveColor;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ ih.l_2 $onSelect;
    public final /* synthetic */ int $scrollIndex;
    public final /* synthetic */ int $selectedIndex;
    public final /* synthetic */ List $tabs;
    public final /* synthetic */ int $$changed;

    public GridLambda(f1.j_2 modifier, int selectedIndex, List tabs, ih.l_2 onSelect, int scrollIndex, long activeColor, long inactiveColor, ih.s_2 content, int changed) {
        this.$modifier = modifier;
        this.$selectedIndex = selectedIndex;
        this.$tabs = tabs;
        this.$onSelect = onSelect;
        this.$scrollIndex = scrollIndex;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed value is ignored. $$changed is passed with bit 0 set, so 2 becomes
        // 3. $selectedIndex and $scrollIndex are passed separately and are not checked against
        // $tabs here.
        TabRowKt.TabRow(this.$modifier, this.$selectedIndex, this.$tabs, this.$onSelect, this.$scrollIndex, this.$activeColor, this.$inactiveColor, this.$content, (t0.k_2) composer, androidx.compose.foundation.lazy.layout.m_2.f(this.$$changed | 1));
        return ug.b0_2.a;
    }
}
