/*
 * Replays HighlightTextKt.HighlightText using the Composer from the first invoke argument. The
 * captured values are a modifier, the text and placeholder strings, their two n2.y_2 styles, a
 * color and a click handler.
 */
package app.ui;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ long $color;
    public final /* synthetic */ f1.j_2 $modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onClick;
    public final /* synthetic */ String $placeholder;
    public final /* synthetic */ n2.y_2 $placeholderStyle;
    public final /* synthetic */ String $text;
    public final /* synthetic */ n2.y_2 $textStyle;
    public final /* synthetic */ int $$changed;

    public TextFieldLambda(f1.j_2 modifier, String text, n2.y_2 textStyle, String placeholder, n2.y_2 placeholderStyle, long color, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.$modifier = modifier;
        this.$text = text;
        this.$textStyle = textStyle;
        this.$placeholder = placeholder;
        this.$placeholderStyle = placeholderStyle;
        this.$color = color;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // One flags word is forwarded: the stored value with bit 0 set, passed through
        // updateChangedFlags. A null or non-numeric second argument fails at the cast before the
        // call.
        HighlightTextKt.HighlightText(this.$modifier, this.$text, this.$textStyle, this.$placeholder, this.$placeholderStyle, this.$color, this.$onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
