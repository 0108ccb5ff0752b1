/*
 * Clears dragCallback.b first. Then, if behavior.i_2 is non-null and its f() returns true, it
 * passes the stored value a back to dragCallback.a. Otherwise, if behavior.h equals
 * STATE_SETTLING, it passes a to behavior.s. If neither holds, nothing more happens.
 */
package app.sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleAfterDragRunnable implements Runnable {
    public final SideSheetBehavior.b_2 dragCallback;

    public SettleAfterDragRunnable(SideSheetBehavior.b_2 dragCallback) {
        this.dragCallback = dragCallback;
    }

    @Override
    public final void run() {
        dragCallback.b = false;
        SideSheetBehavior behavior = dragCallback.this$0;
        if (behavior.i_2 != null && behavior.i_2.f()) {
            dragCallback.a(dragCallback.a);
        } else if (behavior.h == SideSheetBehavior.STATE_SETTLING) {
            behavior.s(dragCallback.a);
        }
    }
}
