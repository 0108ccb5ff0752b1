/*
 * Keeps every argument of one GapButtonsKt.gapButtonWithContent call so it can be re-run with a
 * new Composer. The fields include two strings, several colour and size values, a click callback,
 * and three Function3 content slots named leading, center and trailing. invoke only unpacks the
 * fields, rebuilds two of the three flag words, and forwards everything in the callee's order. No
 * state is shared with other classes beyond the objects passed in.
 */
package app.ui;

public final class DialogComposable implements kotlin.jvm.functions.Function2 {
    public final f1.j_2 modifier;
    public final String text;
    public final String secondaryText;
    public final long textColor;
    public final long iconColor;
    public final long borderColor;
    public final float radius;
    public final boolean enabled;
    public final long padding;
    public final y.m1_2 colors;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean visible;
    public final long background;
    public final m1.m1_2 interactionSource;
    public final k0.i0_2 buttonColors;
    public final kotlin.jvm.functions.Function3 leading;
    public final kotlin.jvm.functions.Function3 center;
    public final kotlin.jvm.functions.Function3 trailing;
    public final int changed;
    public final int changed2;
    public final int changed3;

    /**
     * The constructor takes padding before enabled, while the fields declare enabled first.
     * Callers must follow this parameter list, not the field list.
     */
    public DialogComposable(f1.j_2 modifier, String text, String secondaryText, long textColor,
                           long iconColor, long borderColor, float radius, long padding, boolean enabled,
                           y.m1_2 colors, kotlin.jvm.functions.Function0 onClick, boolean visible,
                           long background, m1.m1_2 interactionSource, k0.i0_2 buttonColors,
                           kotlin.jvm.functions.Function3 leading, kotlin.jvm.functions.Function3 center, kotlin.jvm.functions.Function3 trailing,
                           int changed, int changed2, int changed3) {
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.radius = radius;
        this.padding = padding;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.visible = visible;
        this.background = background;
        this.interactionSource = interactionSource;
        this.buttonColors = buttonColors;
        this.leading = leading;
        this.center = center;
        this.trailing = trailing;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public Object invoke(Object changed, Object key) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        ((Integer) key).intValue();
        // changed gets its lowest bit set and then passes through updateChangedFlags. changed2
        // goes through updateChangedFlags unforced. changed3 is passed on raw.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        kotlin.jvm.functions.Function3 trailing = this.trailing;
        int changed3 = this.changed3;
        // The composer comes after the trailing slot and before the three flag words; this order
        // must match the callee's signature.
        GapButtonsKt.gapButtonWithContent(modifier, text, secondaryText, textColor, iconColor, borderColor, radius,
                padding, enabled, colors, onClick, visible, background,
                interactionSource, buttonColors, this.leading, this.center,
                trailing, composer, updatedFlags, updatedFlags2, changed3);
        return kotlin.Unit.INSTANCE;
    }
}
