package app.ui;

public final class SizedComposable implements ih.p_2 {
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
        t0.k_2 composer = (t0.k_2) changed;
        ((Integer) key).intValue();
        // Bit 0 is forced on. Note that showDots takes the flags before the composer.
        int updatedFlags = androidx.compose.foundation.lazy.layout.m_2.f(changedBits | 1);
        PageIndicatorKt.showDots(dotCount, selectedIndex, updatedFlags, composer);
        return ug.b0_2.a;
    }
}
