package app.ui;

/**
 * Calls DatePickerKt.DatePicker again with the captured arguments. Only $$changed is altered,
 * gaining bit 0, so 2 becomes 3.
 */
public final class ParamLambda implements ih.p_2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ ih.l_2 $onSelect;
    public final /* synthetic */ ListSource $source;
    public final /* synthetic */ long $timeMillis;
    public final /* synthetic */ int $value;

    public ParamLambda(int value, f1.j_2 modifier, long timeMillis, ih.l_2 onSelect, ListSource source, int changed) {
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
        DatePickerKt.DatePicker(this.$value, this.$modifier, this.$timeMillis, this.$onSelect, this.$source, (t0.k_2) composer, androidx.compose.foundation.lazy.layout.m_2.f(this.$$changed | 1));
        return ug.b0_2.a;
    }
}
