/*
 * Keeps every argument of one GapButtonsKt.verticalIconTextButton call, so the call can be re-run
 * later as a Function2 that takes a Composer and an Integer. The constructor only stores the
 * values in final fields. invoke casts its first argument to the Composer and rebuilds two
 * change-flag words. It then forwards everything, with the composer placed after contentPadding
 * and the three flag words last. No other code in the class reads the fields.
 */
package app.ui;

public final class ButtonComposable implements kotlin.jvm.functions.Function2 {
    public final f1.j_2 modifierState;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final m1.m1_2 interactionSource;
    public final int flags;
    public final int minWidth;
    public final int minHeight;
    public final n2.h0_2 textStyle;
    public final c2.j_2 paddingValues;
    public final y.m1_2 colors;
    public final ButtonStyleSpec shape;
    public final k0.i0_2 contentPadding;
    public final boolean enabled;
    public final float borderWidth;
    public final Integer badgeCount;
    public final float cornerRadius;
    public final long textSize;
    public final long lineHeight;
    public final long backgroundColor;

    /**
     * The parameter order differs from the field order, so callers must follow this list: for
     * example, textSize and lineHeight come third and fourth, after label.
     */
    public ButtonComposable(f1.j_2 modifierState, String label, long textSize, long lineHeight, n2.h0_2 textStyle, float borderWidth,
            Integer badgeCount, c2.j_2 paddingValues, float cornerRadius, ButtonStyleSpec shape, y.m1_2 colors,
            kotlin.jvm.functions.Function0 onClick, boolean enabled, long backgroundColor, m1.m1_2 interactionSource, k0.i0_2 contentPadding,
            int minWidth, int minHeight, int flags) {
        this.modifierState = modifierState;
        this.label = label;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.textStyle = textStyle;
        this.borderWidth = borderWidth;
        this.badgeCount = badgeCount;
        this.paddingValues = paddingValues;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object changed, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        ((Integer) changedFlags).intValue();
        // minWidth and minHeight act as the first and second flag words for the callee. ORing 1
        // sets the lowest bit of the first word, the bit Compose reads as a forced recomposition.
        // The second word goes through updateChangedFlags without that bit, and flags is passed on
        // untouched.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(minWidth | 1);
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(minHeight);
        String str = label;
        // The argument order must match the callee's parameter list exactly; a swap between two
        // long or two float slots would still compile.
        GapButtonsKt.verticalIconTextButton(modifierState, str, textSize, lineHeight, textStyle, borderWidth, badgeCount, paddingValues, cornerRadius, shape, colors, onClick, enabled, backgroundColor, interactionSource, contentPadding, composer, updatedFlags, updatedFlags2, flags);
        return kotlin.Unit.INSTANCE;
    }
}
