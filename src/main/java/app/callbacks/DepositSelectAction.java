/*
 * Click handler with two behaviors, chosen by kind. Kind 0 drops focus and then selects the
 * captured deposit type on the DepositVm. Any other kind stores the captured auto-odd type on the
 * BettingViewModel and then writes false into a Boolean state.
 */
package app.callbacks;

import app.betting.BettingViewModel;
import app.deposit.DepositVm;
import com.dravitro.bean.DepositTypeBean;
import com.dravitro.business.sport.bean.AutoOddType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are read per kind. In kind 0 they are focusManager, DepositVm and DepositTypeBean. In any
 * other kind they are BettingViewModel, AutoOddType and a state holder.
 */
public final class DepositSelectAction implements Function0 {
     public final int kind;
     public final Object state;
     public final Object handler;
     public final Object deposit;

     public DepositSelectAction(Object state, Object handler, Object deposit, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.deposit = deposit;
    }

    @Override
     public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) state;
                // Focus is cleared first, with force set to false, and only after that does
                // selectType run.
                focusManager.clearFocus(false);
                DepositVm vm = (DepositVm) handler;
                DepositTypeBean deposit = (DepositTypeBean) this.deposit;
                vm.selectType(deposit);
                return Unit.INSTANCE;
            }
            default: {
                BettingViewModel vm = (BettingViewModel) state;
                AutoOddType value = (AutoOddType) handler;
                // A null AutoOddType makes this check throw before setAutoOddType runs, so neither
                // the view model nor the state changes.
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                vm.setAutoOddType(value);
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) deposit;
                // The state is set to false only after the odd type has been stored.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
