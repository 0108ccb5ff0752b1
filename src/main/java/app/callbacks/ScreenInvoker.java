/*
 * Calls the withdraw option item composable again with the arguments captured at construction,
 * serving as the restart callback that Compose invokes with a composer and change flags. Ten of
 * the eleven fields pass straight through in their captured order, with the composer inserted
 * before the last two ints. The index field is not passed itself; it only becomes the change
 * flags.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import app.compose.ui.Modifier2;
import app.text.TextStyleSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    private final Modifier2 source;
    private final boolean compact;
    private final boolean animated;
    private final String label;
    private final TextStyleSpec startStyle;
    private final TextStyleSpec endStyle;
    private final Object extra;
    private final int level;
    private final String key;
    private final int index;
    private final int limit;

    public ScreenInvoker(Modifier2 source, boolean compact, boolean animated, String label, TextStyleSpec startStyle, TextStyleSpec endStyle, Object extra, int level, String key, int index, int limit) {
        this.source = source;
        this.compact = compact;
        this.animated = animated;
        this.label = label;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.extra = extra;
        this.level = level;
        this.key = key;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Number)(Integer)changed).intValue();
        int i = this.index;
        Modifier2 modifier = this.source;
        boolean expanded = this.compact;
        boolean highlighted = this.animated;
        String label = this.label;
        TextStyleSpec startStyle = this.startStyle;
        TextStyleSpec endStyle = this.endStyle;
        Object extra = this.extra;
        int level = this.level;
        String key = this.key;
        int limit = this.limit;
        // The flags come from updateChangedFlags(index | 1), so the lowest bit is always set
        // before the update, e.g. index 4 becomes 5 and index 5 stays 5; the incoming changed
        // argument is replaced here.
        changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        WithdrawComposables.renderOptionItem(
                modifier,
                expanded,
                highlighted,
                label,
                startStyle,
                endStyle,
                extra,
                level,
                key,
                currentComposer,
                (int)(Integer)changed,
                limit
        );
        return Unit.INSTANCE;
    }
}
