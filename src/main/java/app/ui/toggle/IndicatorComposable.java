/*
 * Stores every argument of an IosSwitch call and repeats that call when invoked with a Composer.
 * The two callbacks, sizes, two b0_2 values, thumb colour, enabled flag and padding are forwarded
 * unchanged. The two changed masks and defaults are forwarded as the call's flag arguments.
 */
package app.ui.toggle;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import f1.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.b0_2;

public final class IndicatorComposable implements Function2 {
    public final j_2 modifier;
    public final boolean write;
    /**
     * The odd names flags and content are used as they stand; both are Function1 values that are
     * only forwarded, never invoked here.
     */
    public final Function1 flags;
    public final Function1 content;
    public final float width;
    public final float height;
    public final b0_2 checkedBrush;
    public final b0_2 uncheckedBrush;
    /**
     * A packed long colour value, passed straight through.
     */
    public final long thumbColor;
    public final boolean enabled;
    public final float padding;
    public final int changed;
    public final int changed1;
    /**
     * This bitmask is passed to IosSwitch without going through m_2.f.
     */
    public final int defaults;

    public IndicatorComposable(j_2 modifier, boolean write, Function1 flags, Function1 content, float width, float height, b0_2 checkedBrush, b0_2 uncheckedBrush, long thumbColor, boolean enabled, float padding, int changed,
            int changed1, int defaults) {
        this.modifier = modifier;
        this.write = write;
        this.flags = flags;
        this.content = content;
        this.width = width;
        this.height = height;
        this.checkedBrush = checkedBrush;
        this.uncheckedBrush = uncheckedBrush;
        this.thumbColor = thumbColor;
        this.enabled = enabled;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored; the flags come only from the stored fields.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first mask gets bit 0 set. For example, changed 8 becomes 9 before m_2.f, while
        // changed1 of 8 goes to m_2.f as 8.
        int changedFlags = m_2.f(this.changed | 1);
        int changedFlags1 = m_2.f(this.changed1);
        float padding = this.padding;
        int defaults = this.defaults;
        IosSwitchKt.IosSwitch(this.modifier, this.write, this.flags, this.content, this.width, this.height, this.checkedBrush, this.uncheckedBrush, this.thumbColor, this.enabled, padding, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
