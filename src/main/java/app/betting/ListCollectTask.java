/*
 * Five small tasks selected by kind. Kind 0 runs a wrapped callback. Kind 1 drains pending
 * providers into one list, kind 2 calls g on the first element of a list, kind 3 hides the
 * feedback menu, and any other kind returns the screen width as a Float.
 */
package app.betting;

import android.util.DisplayMetrics;

import feedback2.FeedbackDetailVm;
import app.pending.PendingActions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ListCollectTask implements Function0 {
    public final int kind;
    public final Object target;

    public ListCollectTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                PendingActions pendingActions = (PendingActions) this.target;
                List receiverList = pendingActions.providers;
                ArrayList list = new ArrayList();
                // Calls each provider in order and passes the list it returns, together with the
                // accumulating list, to vg.r_2.z.
                int size = receiverList.size();
                for (int i = 0; i < size; i++) {
                    vg.r_2.z(list, (List) ((Function0) receiverList.get(i)).invoke());
                }
                // Providers is replaced with the empty list, so a second call with no providers
                // added since returns an empty list.
                pendingActions.providers = EmptyList.INSTANCE;
                return list;
            case 2:
                // Reads element 0, so an empty list throws IndexOutOfBoundsException.
                return ((qh.n_2) ((ArrayList) this.target).get(0)).g();
            case 3:
                FeedbackDetailVm feedbackDetailVm = (FeedbackDetailVm) this.target;
                feedbackDetailVm.showMenu.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                DisplayMetrics displayMetrics = (DisplayMetrics) this.target;
                // Dividing by 1.0F turns the pixel width into a float; for example, 1080 becomes
                // 1080.0.
                return Float.valueOf(displayMetrics.widthPixels / 1.0F);
        }
    }
}
