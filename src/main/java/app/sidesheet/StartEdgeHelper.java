/*
 * Left-edge counterpart of EndEdgeHelper, computed from the fields l, n, o, m and k. The hidden
 * position is -l - o, the expanded position is n + o clamped at 0, and a fling counts as forward
 * when velocityX is positive.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StartEdgeHelper extends EdgeHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public StartEdgeHelper(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getOuterOffset() {
        return -sheet.l;
    }

    @Override
    public int getInnerMargin() {
        return sheet.o;
    }

    @Override
    public int getExpandedOffset() {
        // For example, n = 0 and o = 40 give 40, and with l = 600 the hidden offset is -640.
        return Math.max(0, sheet.n + sheet.o);
    }

    @Override
    public float computeSlideOffset(int top) {
        // Maps hidden to 0 and expanded to 1; for example, top -300 gives (-300 + 640) / (40 +
        // 640) = 0.5.
        return ((float) (top - getHiddenOffset())) / ((float) (getExpandedOffset() - getHiddenOffset()));
    }

    @Override
    public int getHiddenOffset() {
        return -sheet.l - sheet.o;
    }

    @Override
    public boolean isFlingForward(float velocityX) {
        return velocityX > 0;
    }

    @Override
    public int getParentEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public <V extends View> int getChildEdge(V child) {
        return child.getRight() + sheet.o;
    }

    @Override
    public boolean isPastHalfway(View child) {
        // The threshold is half the distance between expanded and hidden, using integer division:
        // (40 + 640) / 2 = 340 in the example.
        return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
    }

    @Override
    public boolean isFastFling(float velocityX, float velocityY) {
        // Needs a mostly horizontal fling faster than 500 in magnitude. For example, velocities
        // (600, 100) pass and (600, 700) fail.
        if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isReleaseBeyondThreshold(View child, float velocityX) {
        return Math.abs(child.getLeft() + velocityX * sheet.k) > 0.5F;
    }

    @Override
    public void applyMarginForState(ViewGroup.MarginLayoutParams marginLayoutParams, int state, int margin) {
        if (state <= sheet.m) {
            marginLayoutParams.leftMargin = margin;
        }
    }

    @Override
    public int getSwipeDirection() {
        return 1;
    }
}
