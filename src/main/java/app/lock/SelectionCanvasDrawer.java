/*
 * Draws the interactive gesture grid into a Canvas draw scope. Each pass first rebuilds the shared
 * dots list with GestureLockView.buildDotGrid when the size key changes or the list is empty, then
 * paints every dot: unconnected ones as two circles, connected ones as three layered circles in an
 * error or normal colour. When the selected count equals the connections size, segments join
 * consecutive connections, the last one running to the stored pointer position. Of the shared
 * states only the key state is written here; the others are read.
 */
package app.lock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class SelectionCanvasDrawer implements Function1 {
    public final int $pathCount;
    public final int $columns;
    public final float $spacing;
    public final List $dots;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final float $strokeWidth;
    public final long $activeColor;
    public final long $inactiveColor;
    public final List $connections;
    public final long $endColor;
    public final float $radius;
    public final MutableState $selectedState;
    public final MutableState $showError$delegate;
    public final MutableState $selectedCount$delegate;
    public final MutableState $pointerOffset$delegate;

    public SelectionCanvasDrawer(int i, int i2, float f, List dots, long j, long j2, float f2, long j3, long j4, List connections, long j5, float f3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$pathCount = i;
        this.$columns = i2;
        this.$spacing = f;
        this.$dots = dots;
        this.$selectedColor = j;
        this.$unselectedColor = j2;
        this.$strokeWidth = f2;
        this.$activeColor = j3;
        this.$inactiveColor = j4;
        this.$connections = connections;
        this.$endColor = j5;
        this.$radius = f3;
        this.$selectedState = mutableState;
        this.$showError$delegate = mutableState2;
        this.$selectedCount$delegate = mutableState3;
        this.$pointerOffset$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        int pathCount = this.$pathCount;
        int columns = this.$columns;
        float spacing = this.$spacing;
        // Rebuild the dot grid when the layout parameters or the canvas size change
        String key = pathCount + "-" + columns + "-" + spacing + "-" + GestureLockView.width(drawScope) + "-" + GestureLockView.height(drawScope);
        // selectedState holds the last layout key, not a selection; the key joins path count,
        // columns, spacing, width and height with "-", e.g. spacing 40.0 shows as "40.0", so a
        // change to any part forces a rebuild.
        MutableState selectedState = this.$selectedState;
        boolean sameKey = kotlin.jvm.internal.Intrinsics.areEqual((String) selectedState.getValue(), key);
        List dots = this.$dots;
        // An empty dots list also forces a rebuild, so the first draw, or any draw after the list
        // is emptied, gets a fresh grid even with an unchanged key.
        if (!sameKey || dots.isEmpty()) {
            selectedState.setValue(key);
            ArrayList list = GestureLockView.buildDotGrid(GestureLockView.width(drawScope), GestureLockView.height(drawScope), spacing, pathCount, columns);
            // The list is cleared and refilled in place rather than replaced, so anything else
            // holding it sees the new dots.
            dots.clear();
            dots.addAll(list);
        }
        Iterator iterator = dots.iterator();
        State showError;
        long highlightColor;
        // highlightColor is reset to activeColor on every pass, including the one that breaks, so
        // after the loop it is always activeColor, whatever a connected dot set it to.
        while (true) {
            boolean hasNext = iterator.hasNext();
            highlightColor = this.$activeColor;
            showError = this.$showError$delegate;
            if (!hasNext) {
                break;
            }
            DotInfo dotInfo = (DotInfo) iterator.next();
            // An unconnected dot is drawn twice at full radius, first in selectedColor with a
            // width of 0, then in unselectedColor with strokeWidth.
            if (!dotInfo.connected) {
                long center = dotInfo.center;
                GestureLockView.drawDot(drawScope, this.$selectedColor, dotInfo.radius, center, 0.0F);
                float stroke = this.$strokeWidth;
                float radius = dotInfo.radius;
                long center2 = dotInfo.center;
                GestureLockView.drawDot(drawScope, this.$unselectedColor, radius, center2, stroke);
                continue;
            }
            // Connected dots use activeColor while an error shows and inactiveColor otherwise.
            if (!(Boolean) showError.getValue()) {
                highlightColor = this.$inactiveColor;
            }
            // Three circles are layered, later ones over earlier: 40% radius at full colour, 80%
            // at half alpha, full radius at 0.3 alpha; e.g. radius 20 gives 8, 16 and 20.
            float radius = dotInfo.radius;
            GestureLockView.drawDot(drawScope, highlightColor, radius * 0.4F, dotInfo.center, 0.0F);
            GestureLockView.drawDot(drawScope, GestureLockView.alpha(0.5F, highlightColor), radius * 0.8F, dotInfo.center, 0.0F);
            long fadedColor = GestureLockView.alpha(0.3F, highlightColor);
            long center = dotInfo.center;
            GestureLockView.drawDot(drawScope, fadedColor, dotInfo.radius, center, 0.0F);
        }
        State selectedCount = this.$selectedCount$delegate;
        int count = ((Number) selectedCount.getValue()).intValue();
        List connections = this.$connections;
        // Segments are drawn only while the count matches the connections size; with both at zero
        // the loop does not run.
        if (count == connections.size()) {
            // Lines use endColor normally and activeColor, the value left in highlightColor, while
            // an error shows.
            long lineColor = !((Boolean) showError.getValue()).booleanValue() ? this.$endColor : highlightColor;
            int lineCount = ((Number) selectedCount.getValue()).intValue();
            for (int i = 0; i < lineCount; i++) {
                long start = ((DotInfo) connections.get(i)).center;
                long end;
                // For 3 connections, segments run from 0 to 1 and from 1 to 2, and the third runs
                // from connection 2 to the pointer.
                if (i == ((Number) selectedCount.getValue()).intValue() - 1) {
                    // The last segment follows the pointer until it is released
                    State pointerOffset = this.$pointerOffset$delegate;
                    // An x of exactly 0 means no pointer, as set on release, so the trailing
                    // segment is skipped; a touch at x 0 is skipped as well.
                    if (GestureLockView.x((Long) pointerOffset.getValue()) == 0.0F) {
                        break;
                    }
                    end = (Long) pointerOffset.getValue();
                } else {
                    end = ((DotInfo) connections.get(i + 1)).center;
                }
                // The radius field is passed as the segment width argument.
                GestureLockView.drawSegment(drawScope, lineColor, start, end, this.$radius);
            }
        }
        return Unit.INSTANCE;
    }
}
