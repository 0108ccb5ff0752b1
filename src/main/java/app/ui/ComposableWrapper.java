/*
 * Stores seventeen values and, when invoked with a Composer, forwards them to
 * DialogsKt.showConfirmDialog. Fifteen are passed unchanged. Only flags and maxLines are
 * transformed, each through updateChangedFlags, to become the two changed masks that accompany the
 * composer. The wrapper keeps no other state and can be invoked repeatedly with the same result.
 */
package app.ui;

import dialog.DialogConfig;
import functions.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import uitext.TextStyle;

public final class ComposableWrapper implements Function2 {
    /**
     * Typed as a DialogConfig despite its name. It is passed through untouched as the first
     * argument.
     */
    public final DialogConfig modifier;
    public final float weight;
    public final String label;
    public final TextStyle labelStyle;
    public final ContentSlot onValueChange;
    public final String text;
    public final TextStyle textStyle;
    public final String hint;
    public final TextStyle hintStyle;
    public final Function0 onLeadingClick;
    public final String trailing;
    public final TextStyle trailingStyle;
    public final Function0 onTrailingClick;
    public final Function0 onFocus;
    public final int flags;
    /**
     * Not used as a line count here. It is converted by updateChangedFlags and sent as the second
     * changed mask.
     */
    public final int maxLines;
    /**
     * Forwarded untouched as the final argument, after both masks.
     */
    public final int minLines;

    public ComposableWrapper(DialogConfig modifier, float weight, String label,
                               TextStyle labelStyle, ContentSlot onValueChange, String text,
                               TextStyle textStyle, String hint, TextStyle hintStyle, Function0 onLeadingClick,
                               String trailing, TextStyle trailingStyle, Function0 onTrailingClick, Function0 onFocus,
                               int flags, int maxLines, int minLines) {
        this.modifier = modifier;
        this.weight = weight;
        this.label = label;
        this.labelStyle = labelStyle;
        this.onValueChange = onValueChange;
        this.text = text;
        this.textStyle = textStyle;
        this.hint = hint;
        this.hintStyle = hintStyle;
        this.onLeadingClick = onLeadingClick;
        this.trailing = trailing;
        this.trailingStyle = trailingStyle;
        this.onTrailingClick = onTrailingClick;
        this.onFocus = onFocus;
        this.flags = flags;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask gets its lowest bit set before conversion. The second mask, built from
        // maxLines on the next line, is converted without setting that bit.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(maxLines);
        Function0 onFocus = this.onFocus;
        int minLinesValue = this.minLines;
        // Arguments follow the constructor order, with the composer and the two masks inserted
        // between onFocus and minLines.
        DialogsKt.showConfirmDialog(modifier, weight, label, labelStyle, onValueChange, text, textStyle, hint, hintStyle, onLeadingClick, trailing, trailingStyle, onTrailingClick, onFocus, composer, changed, changed1, minLinesValue);
        return Unit.INSTANCE;
    }
}
