/*
 * Zero-argument action chosen by kind, where each branch casts target to one type and makes one
 * change or call. The branches end the withdraw busy state and start verifying, refetch betting
 * orders, run a callback, switch the handicap type, set the home team flag to true, call a
 * callback with 1, write false into a Boolean state, or turn lock settings loading on.
 */
package app.callbacks;

import app.betting.BettingViewModel;
import app.lock.LockSettingsVm;
import app.sport.api.SportSettings;
import com.dravitro.business.sport.bean.HandicapPlayBean;
import com.dravitro.business.sport.bean.HandicapType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import wallet.withdraw.WithdrawVm;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public StateResetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WithdrawVm vm = (WithdrawVm) target;
                // Busy is set to false before verifying is set to true.
                vm.getBusy().setValue(Boolean.FALSE);
                vm.setVerifying(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ((BettingViewModel) target).fetchOrders();
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 callback = (Function0) target;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                HandicapType target = (HandicapType) this.target;
                // The setter runs only when the stored handicap type differs, so picking the
                // current type again leaves SportSettings unchanged.
                if (SportSettings.INSTANCE.getHandicapType() != target) {
                    SportSettings.INSTANCE.setHandicapType(target);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HandicapPlayBean bean = (HandicapPlayBean) target;
                bean.isShowTeamH().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 callback = (Function1) target;
                // The literal 1 is boxed to an Integer before it reaches the callback.
                callback.invoke(1);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                LockSettingsVm vm = (LockSettingsVm) target;
                // Default catches every kind outside 0 to 6, so an unknown kind casts target to
                // LockSettingsVm.
                vm.setLoading(true);
                return Unit.INSTANCE;
            }
        }
    }
}
