/*
 * Re-runs PageIndicatorKt.PageIndicator with the stored values and the change bits, with the
 * lowest bit set. The incoming Integer is unboxed and ignored.
 */
package app.ui;

public final class SizedComposable implements kotlin.jvm.functions.Function2 {
    public final int dotCount;
    public final int selectedIndex;
    public final int changedBits;

    public SizedComposable(int dotCount, int selectedIndex, int changedBits) {
        this.dotCount = dotCount;
        this.selectedIndex = selectedIndex;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object changed, Object key) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) changed;
        ((Integer) key).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // selectedIndex goes first and dotCount second, the reverse of the constructor order;
        // swapping them would still compile.
        PageIndicatorKt.PageIndicator(selectedIndex, dotCount, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
