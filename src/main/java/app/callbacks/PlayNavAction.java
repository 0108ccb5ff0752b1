/*
 * Action whose two constructors fix its kind. The FocusManager form (kind 0) clears focus and then
 * calls WithdrawVm.updateMaxAmount with the stored int. The NavController form (kind 1) stores
 * activity and play ids on the current back-stack entry, then navigates to the lottery record
 * route. activityId holds the int from whichever constructor was used.
 */
package app.callbacks;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import app.ui.route.Route;
import com.dravitro.api.PlayBean;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import wallet.withdraw.WithdrawVm;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

public final class PlayNavAction implements Function0 {
    public final Object navigator;
    public final Object target;
    public final int kind;
    public final int activityId;

    public PlayNavAction(FocusManager focusManager, WithdrawVm withdrawVm, int n) {
        this.kind = 0;
        this.navigator = focusManager;
        this.target = withdrawVm;
        this.activityId = n;
    }

    public PlayNavAction(NavController navController, int n, PlayBean playBean) {
        this.kind = 1;
        this.navigator = navController;
        this.activityId = n;
        this.target = playBean;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((FocusManager)this.navigator).clearFocus(false);
                ((WithdrawVm)this.target).updateMaxAmount(this.activityId);
                return Unit.INSTANCE;
            }
        }
        // LotteryRecordRoute is held through its LoginRequiredRoute type, and navigate is called
        // on that object.
        Route.LoginRequiredRoute loginRequiredRoute = Route.LotteryRecordRoute.INSTANCE;
        PlayBean playBean = (PlayBean)this.target;
        // playId comes from the captured PlayBean, while activityId comes from the constructor.
        // For example, activityId 7 and playId 12 are stored under "activityId" and "playId".
        int n = playBean.getPlayId();
        NavController navController = (NavController)this.navigator;
        Intrinsics.checkNotNullParameter(navController, "nav");
        NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
        // The ids go on the entry that is current before navigating. If there is no current entry,
        // navigation still happens with nothing stored.
        if (navBackStackEntry != null) {
            SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("activityId", this.activityId);
                savedStateHandle.set("playId", n);
            }
        }
        loginRequiredRoute.navigate(navController);
        return Unit.INSTANCE;
    }
}
