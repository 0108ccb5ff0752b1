/*
 * Replays DatePickerKt.DatePicker using the Composer from the first invoke argument. The captured
 * values are an int, a modifier, the timeMillis long, a selection callback and a ListSource.
 */
package app.ui;

public final class ParamLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onSelect;
    public final /* synthetic */ ListSource $source;
    public final /* synthetic */ long $timeMillis;
    public final /* synthetic */ int $value;

    public ParamLambda(int value, f1.j_2 modifier, long timeMillis, kotlin.jvm.functions.Function1 onSelect, ListSource source, int changed) {
        this.$value = value;
        this.$modifier = modifier;
        this.$timeMillis = timeMillis;
        this.$onSelect = onSelect;
        this.$source = source;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The int value is passed first, ahead of the modifier, matching the constructor order.
        // The flags word is the stored one with bit 0 set, and a non-numeric second argument fails
        // at the cast.
        DatePickerKt.DatePicker(this.$value, this.$modifier, this.$timeMillis, this.$onSelect, this.$source, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
