/*
 * Stores a modifier, an elevation, two long colour values and two booleans. On invoke it calls
 * ErrorViews.showSeparator with them and the supplied Composer, then returns Unit.
 */
package app.ui;

public final class SurfaceContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float elevation;
    /**
     * This and contentColor are passed through as raw long values; nothing here reads or converts
     * them.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final boolean enabled;
    public final boolean checked;
    public final int changedFlags;

    public SurfaceContentLambda(androidx.compose.ui.Modifier modifier, float elevation, long backgroundColor, long contentColor,
            boolean enabled, boolean checked, int changedFlags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is ORed into the single flag word before updateChangedFlags, the same step the
        // other lambdas in this package take.
        int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        ErrorViews.showSeparator(modifier, elevation, backgroundColor, contentColor, enabled, checked, composer,
                newFlags);
        return kotlin.Unit.INSTANCE;
    }
}
