/*
 * A Function0 that reads its four Object slots differently for each mode. Mode 0 calls
 * VenueNav.lanneFen with a Context, a VenueGameBean, a NavHostController and a LanneFenVm. Mode 1
 * sets two long states to 0, cancels a StatusState and sets a run status to NONE. Any other mode
 * needs a non-null value in the selection state. Without one it shows a toast. With one it passes
 * a WelfareReceiveContinuation for that value's key to ek.g_2.c.
 */
package app.homeview;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.p0_2;

import lannefen.LanneFenVm;
import app.venue2.VenueNav;
import app.state.RunStatus;
import app.compose.StatusState;
import app.util2.ToastUtils;
import welfare.WelfareCenterVm;
import welfare.WelfareReceiveContinuation;

import com.dravitro.bean.VenueGameBean;
import com.dravitro.bean.WelfareCenterBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ug.r_2;

import androidx.navigation.NavHostController;

public final class VenueActionRunner implements Function0 {
    public final int mode;
    /**
     * This is a Context in modes 0 and 2 and a StatusState in mode 1.
     */
    public final Object first;
    /**
     * What this holds depends on the mode: a VenueGameBean in mode 0, a MutableState of Long in
     * mode 1, and a WelfareCenterVm otherwise.
     */
    public final Object state;
    /**
     * This is a NavHostController in mode 0, a MutableState of Long in mode 1, and a
     * WelfareCenterBean otherwise.
     */
    public final Object welfareState;
    /**
     * This is a LanneFenVm in mode 0 and a MutableState in the other modes.
     */
    public final Object selection;

    public VenueActionRunner(Object first, Object state, Object welfareState, Object selection, int mode) {
        this.mode = mode;
        this.first = first;
        this.state = state;
        this.welfareState = welfareState;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                VenueNav.lanneFen((Context) first, (VenueGameBean) this.state, (NavHostController) this.welfareState, (LanneFenVm) this.selection);
                return unit;
            // The two long states are set to 0 on either side of the cancel call, and the status
            // becomes NONE last.
            case 1:
                ((MutableState) this.state).setValue(0L);
                ((StatusState) first).cancel();
                ((MutableState) this.welfareState).setValue(0L);
                ((MutableState) this.selection).setValue(RunStatus.NONE);
                return unit;
            default:
                // A null selection means nothing has been chosen yet, so the toast is shown and no
                // request is started.
                if (((r_2) ((MutableState) this.selection).getValue()) == null) {
                    ToastUtils.INSTANCE.showToast((Context) first, 0, "请先选择场馆");
                } else {
                    // The state is read a second time here, which is why the null check is
                    // repeated below.
                    r_2 selected = (r_2) ((MutableState) this.selection).getValue();
                    String str;
                    // If the key field a is null it becomes an empty string, so the continuation
                    // always gets a non-null String.
                    if (selected == null || (str = (String) selected.a) == null) {
                        str = "";
                    }
                    WelfareCenterVm welfareCenterVm = (WelfareCenterVm) this.state;
                    ek.g_2.c(p0_2.a(welfareCenterVm), null, null, new WelfareReceiveContinuation(welfareCenterVm, (WelfareCenterBean) this.welfareState, str, null), 3);
                }
                return unit;
        }
    }
}
