/*
 * Keeps every argument of one TextFieldKt.TextFieldLayout call so it can be re-run with a new
 * Composer. The fields hold the text value, placeholder and switches, the value-change and focus
 * callbacks, keyboard settings, line limits, colours, icon slots and a list. The constructor
 * stores them in the callee's own order. invoke rebuilds three of the four flag words and forwards
 * everything with the composer after the last value argument.
 */
package app.ui;

import f0.a2_2;
import java.util.List;

public final class TextFieldComposable implements kotlin.jvm.functions.Function2 {
    public final f1.j_2 modifier;
    public final String value;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final f0.b2_2 keyboardOptions;
    public final a2_2 keyboardActions;
    /**
     * minLines and maxLines are not checked against each other here and are forwarded unchanged.
     */
    public final int minLines;
    public final int maxLines;
    public final t2.q0_2 visualTransformation;
    public final kotlin.jvm.functions.Function1 focused;
    public final long textColor;
    public final long selectionColor;
    public final long placeholderColor;
    public final m1.b0_2 cursorColor;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final boolean isError;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final boolean clearable;
    /**
     * The list is stored as the same reference the caller passed in, so later changes to it show
     * up on the next invoke.
     */
    public final List items;
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Unlike the other holders in this package, the parameter order matches both the field order
     * and the forwarding call.
     */
    public TextFieldComposable(f1.j_2 modifier, String value, String placeholder,
                               boolean enabled, boolean readOnly, boolean singleLine,
                               kotlin.jvm.functions.Function1 onValueChange, f0.b2_2 keyboardOptions,
                               a2_2 keyboardActions, int minLines, int maxLines,
                               t2.q0_2 visualTransformation, kotlin.jvm.functions.Function1 focused, long textColor,
                               long selectionColor, long placeholderColor, m1.b0_2 cursorColor,
                               kotlin.jvm.functions.Function2 leadingIcon, boolean isError, kotlin.jvm.functions.Function2 trailingIcon,
                               boolean clearable, List items, int changed,
                               int changed2, int changed3, int changed4) {
        this.modifier = modifier;
        this.value = value;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.focused = focused;
        this.textColor = textColor;
        this.selectionColor = selectionColor;
        this.placeholderColor = placeholderColor;
        this.cursorColor = cursorColor;
        this.leadingIcon = leadingIcon;
        this.isError = isError;
        this.trailingIcon = trailingIcon;
        this.clearable = clearable;
        this.items = items;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public Object invoke(Object changed, Object key) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        ((Integer) key).intValue();
        // changed gets its lowest bit set before updateChangedFlags. changed2 and changed3 go
        // through updateChangedFlags unforced, and changed4 is passed raw.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        List items = this.items;
        int changed4 = this.changed4;
        // There are 22 value arguments, then the composer, then the four flag words. Reordering
        // any two same-typed values, such as the colour longs or the Function2 icons, would still
        // compile.
        TextFieldKt.TextFieldLayout(modifier, value, placeholder, enabled, readOnly, singleLine, onValueChange, keyboardOptions,
                keyboardActions, minLines, maxLines, visualTransformation, focused, textColor, selectionColor, placeholderColor,
                cursorColor, leadingIcon, isError, trailingIcon, clearable, items, composer, updatedFlags, updatedFlags2, updatedFlags3, changed4);
        return kotlin.Unit.INSTANCE;
    }
}
