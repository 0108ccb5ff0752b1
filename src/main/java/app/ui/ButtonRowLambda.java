/*
 * Calls OrderCancelRestart.show again with the stored modifier, colors, shape and padding, plus
 * the Composer it is given, and returns Unit.
 */
package app.ui;

public final class ButtonRowLambda implements kotlin.jvm.functions.Function2 {
    public final f1.j_2 modifier;
    public final m5.e_2 colors;
    public final m1.h0_2 shape;
    public final c2.j_2 contentPadding;
    public final int changedFlags;

    public ButtonRowLambda(f1.j_2 modifier, m5.e_2 colors, m1.h0_2 shape, c2.j_2 contentPadding,
            int changedFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags converts them. The result
        // goes to show as its changed argument.
        int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        m1.h0_2 shape = this.shape;
        OrderCancelRestart.show(modifier, colors, shape, contentPadding, composer, newFlags);
        return kotlin.Unit.INSTANCE;
    }
}
