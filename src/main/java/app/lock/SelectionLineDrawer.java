/*
 * Draws a pattern given as text onto a Canvas draw scope. When the size key changes or the dots
 * list is empty, it rebuilds the dot grid and parses the text into the cached dot list with
 * GestureLockView.parsePassword. It then paints every dot, connected ones in the line colour and
 * the rest in activeColor, and joins consecutive cached dots with segments half a dot radius wide.
 */
package app.lock;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionLineDrawer implements Function1 {
    public final int $pathCount;
    public final int $columns;
    public final float $spacing;
    public final List $lines1;
    public final String $text;
    public final boolean $selected;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final long $activeColor;
    public final MutableState $cachedKey$delegate;
    public final MutableState $cached$delegate;

    public SelectionLineDrawer(int i, int i2, float f, List dots, String str, boolean z, long j, long j2, long j3, MutableState mutableState, MutableState mutableState2) {
        this.$pathCount = i;
        this.$columns = i2;
        this.$spacing = f;
        this.$lines1 = dots;
        this.$text = str;
        this.$selected = z;
        this.$selectedColor = j;
        this.$unselectedColor = j2;
        this.$activeColor = j3;
        this.$cachedKey$delegate = mutableState;
        this.$cached$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        int pathCount = this.$pathCount;
        int columns = this.$columns;
        float spacing = this.$spacing;
        // Rebuild the dot grid and the parsed pattern when the layout parameters or the canvas size change
        String key = pathCount + "-" + columns + "-" + spacing + "-" + GestureLockView.width(drawScope) + "-" + GestureLockView.height(drawScope);
        // cachedKey and cached persist between draws, so the text is parsed again only when the
        // key changes or dots is empty; a new text under the same key keeps the old parse.
        MutableState cachedKey = this.$cachedKey$delegate;
        boolean sameKey = kotlin.jvm.internal.Intrinsics.areEqual((String) cachedKey.getValue(), key);
        List dots = this.$lines1;
        MutableState cached = this.$cached$delegate;
        if (!sameKey || dots.isEmpty()) {
            cachedKey.setValue(key);
            ArrayList list = GestureLockView.buildDotGrid(GestureLockView.width(drawScope), GestureLockView.height(drawScope), spacing, pathCount, columns);
            dots.clear();
            dots.addAll(list);
            // Parsing runs after dots is refilled, so it resolves against the current grid.
            cached.setValue(GestureLockView.parsePassword(this.$text, dots));
        }
        // selected picks selectedColor, otherwise unselectedColor, for connected dots and all
        // segments.
        long lineColor = this.$selected ? this.$selectedColor : this.$unselectedColor;
        float lineWidth = 0.0F;
        for (DotInfo dotInfo : (List<DotInfo>) dots) {
            // Width comes from the first non-zero radius, halved; e.g. radius 24 gives 12, and
            // with no dots it stays 0.
            if (lineWidth == 0.0F) {
                lineWidth = dotInfo.radius * 0.5F;
            }
            long color = dotInfo.connected ? lineColor : this.$activeColor;
            long center = dotInfo.center;
            GestureLockView.drawDot(drawScope, color, dotInfo.radius, center, 0.0F);
        }
        // n cached dots give n-1 segments; an empty or single-dot list sets last to -1 or 0 and
        // draws none.
        int last = ((List) cached.getValue()).size() - 1;
        int i = 0;
        while (i < last) {
            long start = ((DotInfo) ((List) cached.getValue()).get(i)).center;
            List value = (List) cached.getValue();
            // i is incremented between reading the start and the end, so each segment runs from
            // dot i to dot i+1.
            i++;
            GestureLockView.drawSegment(drawScope, lineColor, start, ((DotInfo) value.get(i)).center, lineWidth);
        }
        return Unit.INSTANCE;
    }
}
