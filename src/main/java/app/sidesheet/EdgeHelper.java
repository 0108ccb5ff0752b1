/*
 * Declares the edge-specific geometry of a side sheet: offsets, slide fraction, fling and release
 * tests, and margins. StartEdgeHelper answers these from the parent's left edge and EndEdgeHelper
 * from its right edge.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class EdgeHelper {

    public abstract int getOuterOffset();
    public abstract int getInnerMargin();
    public abstract int getExpandedOffset();
    public abstract float computeSlideOffset(int top);
    public abstract int getHiddenOffset();
    public abstract boolean isFlingForward(float velocityX);
    public abstract int getParentEdge(CoordinatorLayout parent);
    public abstract int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams);
    public abstract <V extends View> int getChildEdge(V child);
    public abstract boolean isPastHalfway(View child);
    public abstract boolean isFastFling(float velocityX, float velocityY);
    public abstract boolean isReleaseBeyondThreshold(View child, float velocityX);
    /**
     * The third parameter is named stableLeft here and margin in the subclasses. StartEdgeHelper
     * copies it into leftMargin, while EndEdgeHelper derives rightMargin from state instead.
     */
    public abstract void applyMarginForState(ViewGroup.MarginLayoutParams marginLayoutParams, int state, int stableLeft);

    public abstract int getSwipeDirection();
}
