/*
 * Replays GapButtonsKt.textButton using the Composer from the first invoke argument. It captures
 * twelve arguments, from the f1.j_2 value and the text through the colors, style, shape, click
 * handler and enabled flag, plus two flag words and a defaults word.
 */
package app.ui;

public final class TextFieldStyleLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ k0.i0_2 $colors;
    public final /* synthetic */ long $color;
    public final /* synthetic */ long $colorBackground;
    public final /* synthetic */ long $colorDisabled;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ long $fontSize;
    public final /* synthetic */ f1.j_2 $font;
    /**
     * $maxWidth does not reach textButton as a width. It is passed through updateChangedFlags in
     * the second flags position.
     */
    public final /* synthetic */ int $maxWidth;
    public final /* synthetic */ m1.m1_2 $modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onClick;
    public final /* synthetic */ y.m1_2 $shape;
    public final /* synthetic */ String $text;
    public final /* synthetic */ n2.h0_2 $textStyle;
    public final /* synthetic */ int $$changed;
    /**
     * $$default goes to textButton unchanged.
     */
    public final /* synthetic */ int $$default;

    public TextFieldStyleLambda(f1.j_2 font, String text, long color, long colorDisabled, long colorBackground, n2.h0_2 textStyle, y.m1_2 shape, kotlin.jvm.functions.Function0 onClick, boolean enabled, long fontSize, m1.m1_2 modifier, k0.i0_2 colors, int changed, int maxWidth, int defaults) {
        this.$font = font;
        this.$text = text;
        this.$color = color;
        this.$colorDisabled = colorDisabled;
        this.$colorBackground = colorBackground;
        this.$textStyle = textStyle;
        this.$shape = shape;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$fontSize = fontSize;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$$changed = changed;
        this.$maxWidth = maxWidth;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Only $$changed gets bit 0 set; $maxWidth goes through updateChangedFlags as stored. The
        // second invoke argument only has to be a Number.
        GapButtonsKt.textButton(this.$font, this.$text, this.$color, this.$colorDisabled, this.$colorBackground, this.$textStyle, this.$shape, this.$onClick, this.$enabled, this.$fontSize, this.$modifier, this.$colors, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$maxWidth), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
