/*
 * Replays DatePickerKt.DatePickerColumn with a captured modifier, b0.b_2 state, item list, label,
 * index and color, taking the Composer from the first invoke argument.
 */
package app.ui;

import java.util.List;

public final class ListItemLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ long $color;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $index;
    public final /* synthetic */ List $items;
    public final /* synthetic */ String $label;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ b0.b_2 $state;

    public ListItemLambda(f1.j_2 modifier, b0.b_2 state, List items, String label, int index, long color, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$items = items;
        this.$label = label;
        this.$index = index;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // DatePickerColumn gets a single flags word: the stored one with bit 0 set, passed through
        // updateChangedFlags. The second argument only has to be a Number.
        DatePickerKt.DatePickerColumn(this.$modifier, this.$state, this.$items, this.$label, this.$index, this.$color, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
