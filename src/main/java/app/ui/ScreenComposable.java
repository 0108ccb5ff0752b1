/*
 * Re-runs LoadMoreComponents.showSpinner with the stored swipe state, size and modifier. The
 * stored change flag is passed with its lowest bit set through updateChangedFlags. The Integer
 * argument is unboxed but not used, and the call returns Unit.
 */
package app.ui;

public final class ScreenComposable implements kotlin.jvm.functions.Function2 {
    public final SwipeState swipeState;
    public final long size;
    public final f1.j_2 modifier;
    public final int changed;

    public ScreenComposable(SwipeState swipeState, long size, f1.j_2 modifier, int changed) {
        this.swipeState = swipeState;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object changed, Object key) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        ((Integer) key).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoadMoreComponents.showSpinner(swipeState, size, modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
