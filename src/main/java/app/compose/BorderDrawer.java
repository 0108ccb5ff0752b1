/*
 * Draws the node's content, then draws a vertical line just past its right edge, as a
 * draw-with-content lambda. The line's horizontal position is the width plus the offset converted
 * to pixels. It runs from the top edge to the full height, and its thickness is the stroke width
 * in pixels.
 */
package app.compose;

import kotlin.Unit;
import drawing.DrawHelpers;
import drawing.DrawScope;
import geometry.SizeUtils;
import kotlin.jvm.internal.Intrinsics;
import offsets.ThemeColors;

public final class BorderDrawer implements functions.Function1 {
    public final long color;
    public final float offset;
    public final float strokeWidth;

    public BorderDrawer(float offset, float strokeWidth, long color) {
        this.color = color;
        this.offset = offset;
        this.strokeWidth = strokeWidth;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawWithContent = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        // Content is drawn first, so the line paints over it rather than under it.
        drawWithContent.drawContent();
        float width = SizeUtils.width(drawWithContent.size());
        float offset = this.offset;
        // Both endpoints share the first coordinate, width + toPx(offset). With width 100 and
        // toPx(offset) 2, that is 102 for each.
        long Offset = ThemeColors.offset(drawWithContent.toPx(offset) + width, 0.0f);
        float height = SizeUtils.height(drawWithContent.size());
        float width2 = SizeUtils.width(drawWithContent.size());
        // The second coordinate goes from 0 here to the height.
        long Offset2 = ThemeColors.offset(drawWithContent.toPx(offset) + width2, height);
        // The stroke width goes through toPx like the offset, so both fields hold density-scaled
        // units rather than raw pixels.
        float px = drawWithContent.toPx(this.strokeWidth);
        DrawHelpers.drawLine(drawWithContent, this.color, Offset, Offset2, px, 0, 496);
        return Unit.INSTANCE;
    }
}
