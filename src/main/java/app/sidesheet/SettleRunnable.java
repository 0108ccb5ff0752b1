/*
 * When run, reads the sheet view from the reference p and passes it, with the stored state and
 * false, to sheet.u. If the reference is empty, it does nothing.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;

    public SettleRunnable(SideSheetBehavior behavior, int state) {
        this.sheet = behavior;
        this.state = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior sheet = this.sheet;
        final View sheetViewHolder = (View) sheet.p.get();
        if (sheetViewHolder != null) {
            sheet.u(sheetViewHolder, state, false);
        }
    }
}
