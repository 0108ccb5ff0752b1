/*
 * Re-issues a ComposeWidgetsKt.styledText call from twelve captured arguments and three flag
 * words. Invoking it with a Composer forwards all of them in constructor order, so this field set
 * has to follow the parameter list of styledText whenever that list changes.
 */
package app.ui;

public final class ChipLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ long $backgroundColor;
    public final /* synthetic */ m1.b0_2 $backgroundBrush;
    public final /* synthetic */ long $borderColor;
    public final /* synthetic */ m1.b0_2 $borderBrush;
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ m1.m1_2 $contentModifier;
    public final /* synthetic */ long $disabledColor;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ long $selectedColor;
    public final /* synthetic */ y.m1_2 $shape;
    public final /* synthetic */ String $text;
    /**
     * Two changed words are stored, and they are treated differently at the call. Only this first
     * one gets bit 0 set before updateChangedFlags; $$changed1 goes through updateChangedFlags
     * unchanged.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$default;

    public ChipLambda(f1.j_2 modifier, String text, boolean selected, m1.m1_2 contentModifier, long selectedColor, m1.b0_2 backgroundBrush, long backgroundColor, m1.b0_2 borderBrush, long borderColor, long contentColor, long disabledColor, y.m1_2 shape, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$text = text;
        this.$selected = selected;
        this.$contentModifier = contentModifier;
        this.$selectedColor = selectedColor;
        this.$backgroundBrush = backgroundBrush;
        this.$backgroundColor = backgroundColor;
        this.$borderBrush = borderBrush;
        this.$borderColor = borderColor;
        this.$contentColor = contentColor;
        this.$disabledColor = disabledColor;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // $$default reaches styledText untouched, without updateChangedFlags. The second invoke
        // argument must be a Number, because the cast above it throws otherwise, but its value is
        // not used.
        ComposeWidgetsKt.styledText(this.$modifier, this.$text, this.$selected, this.$contentModifier, this.$selectedColor, this.$backgroundBrush, this.$backgroundColor, this.$borderBrush, this.$borderColor, this.$contentColor, this.$disabledColor, this.$shape, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
