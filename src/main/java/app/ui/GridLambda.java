/*
 * Replays TabRowKt.TabRow using the Composer given as the first invoke argument. The captured
 * values are a modifier, the selected and scroll indices, the tab list, a selection callback, two
 * colors and a Function5 content lambda.
 */
package app.ui;

import java.util.List;

public final class GridLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ long $activeColor;
    public final /* synthetic */ kotlin.jvm.functions.Function5 $content;
    public final /* synthetic */ long $inactiveColor;
    public final /* synthetic */ androidx.compose.ui.Modifier $modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onSelect;
    public final /* synthetic */ int $scrollIndex;
    public final /* synthetic */ int $selectedIndex;
    /**
     * The list is held by reference, so changes made to it after construction are visible to the
     * replayed call.
     */
    public final /* synthetic */ List $tabs;
    public final /* synthetic */ int $$changed;

    public GridLambda(androidx.compose.ui.Modifier modifier, int selectedIndex, List tabs, kotlin.jvm.functions.Function1 onSelect, int scrollIndex, long activeColor, long inactiveColor, kotlin.jvm.functions.Function5 content, int changed) {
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
        // The trailing argument is always the literal 0 rather than a stored value. The flags word
        // before it is the stored one with bit 0 set, passed through updateChangedFlags.
        TabRowKt.TabRow(this.$modifier, this.$selectedIndex, this.$tabs, this.$onSelect, this.$scrollIndex, this.$activeColor, this.$inactiveColor, this.$content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
