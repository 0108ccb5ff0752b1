/*
 * Right-edge geometry for a SideSheetBehavior, computed from its fields m, l, o and k. The hidden
 * position is m, and the expanded position is m - l - o clamped at 0.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EndEdgeHelper extends EdgeHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public EndEdgeHelper(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getOuterOffset() {
        return getExpandedOffset();
    }

    @Override
    public int getInnerMargin() {
        return sheet.m;
    }

    @Override
    public int getExpandedOffset() {
        // For example, m = 1080, l = 600 and o = 40 give 440. If l + o exceeds m, the result is 0.
        return Math.max(0, sheet.m - sheet.l - sheet.o);
    }

    @Override
    public float computeSlideOffset(int top) {
        // Maps the hidden position to 0 and the expanded position to 1. With 1080 and 440, top 760
        // gives 320 / 640 = 0.5. When the expanded offset equals m, the divisor is 0 and float
        // division yields infinity or NaN.
        return ((float) (sheet.m - top)) / ((float) (sheet.m - getExpandedOffset()));
    }

    @Override
    public int getHiddenOffset() {
        return sheet.m;
    }

    @Override
    public boolean isFlingForward(float velocityX) {
        return velocityX < 0;
    }

    @Override
    public int getParentEdge(CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public <V extends View> int getChildEdge(V child) {
        return child.getLeft() - sheet.o;
    }

    @Override
    public boolean isPastHalfway(View child) {
        // Uses the integer midpoint of m and the expanded offset, which is 760 in the example
        // above.
        return child.getLeft() > (sheet.m  + getExpandedOffset()) / 2;
    }

    @Override
    public boolean isFastFling(float velocityX, float velocityY) {
        if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isReleaseBeyondThreshold(View child, float velocityX) {
        return Math.abs(child.getRight() + velocityX * sheet.k) > 0.5F;
    }

    @Override
    public void applyMarginForState(ViewGroup.MarginLayoutParams marginLayoutParams, int state, int margin) {
        // Margin is calculated from the right side of the parent
        if (state <= sheet.m) {
            // Reached only when state <= m; for example, state 440 with m 1080 gives 640. A larger
            // state leaves rightMargin as it was.
            marginLayoutParams.rightMargin = sheet.m - state;
        }
    }

    @Override
    public int getSwipeDirection() {
        return 0;
    }
}
