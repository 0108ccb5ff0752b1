/*
 * Captures the arguments of one HighlightTextKt.HighlightText call, so the same text can be
 * composed again with a supplied Composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.Modifier2;
import androidx.compose.runtime.Composer;
import text.TextStyle2;

public final class TextFieldContent implements Function2 {
    public final long color;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final TextStyle2 textStyle;
    public final String hint;
    public final TextStyle2 hintStyle;
    public final String text;
    public final int changed;

    public TextFieldContent(Modifier2 modifier, String text,TextStyle2 textStyle,String hint,TextStyle2 hintStyle,long color,Function0 onClick,int changed) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.hint = hint;
        this.hintStyle = hintStyle;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        ((Integer) v2).getClass();
        // Only null-checks the Integer argument and uses the captured flags in its place, setting
        // their lowest bit before updateChangedFlags so that the repeat counts as forced.
        HighlightTextKt.HighlightText(this.modifier,this.text,this.textStyle,this.hint,this.hintStyle,this.color,this.onClick,(Composer) v1,androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

}
