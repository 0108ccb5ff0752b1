/*
 * Implements i4.n_2 by requesting a state change on a SideSheetBehavior, and answers true whenever
 * it returns normally. The two transient states are refused. Otherwise the change goes through
 * SettleRunnable, or through sheet.s when no sheet view is held.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import i4.n_2;

public final class SheetStateSetter implements n_2 {
    public final SideSheetBehavior sheet;
    public final int state;

    public SheetStateSetter(SideSheetBehavior behavior, int state) {
        this.sheet = behavior;
        this.state = state;
    }

    @Override
    public final boolean a(View child) {
        SideSheetBehavior sheet = this.sheet;

        int state = this.state;
        // STATE_DRAGGING and STATE_SETTLING throw IllegalArgumentException before any other work
        // is done.
        if (state == SideSheetBehavior.STATE_DRAGGING || state == SideSheetBehavior.STATE_SETTLING)
            throw new IllegalArgumentException(
                    "STATE_"
                            + (state == SideSheetBehavior.STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                            + " should not be set externally.");

        if (sheet.p != null && sheet.p.get() != null) {
            View sheetView = (View) sheet.p.get();
            SettleRunnable settleRunnable = new SettleRunnable(sheet, state);
            // Wait until a pending layout is complete before settling.
            ViewParent parent = sheetView.getParent();
            // The settle is posted only while a layout is pending and the view is attached. A
            // detached view with a pending layout runs the settle immediately.
            if (parent != null && parent.isLayoutRequested()) {
                if (sheetView.isAttachedToWindow()) {
                    sheetView.post(settleRunnable);
                    return true;
                }
            }
            settleRunnable.run();
        } else {
            sheet.s(state);
        }
        return true;
    }
}
