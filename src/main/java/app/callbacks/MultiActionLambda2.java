/*
 * Zero-argument callback that picks its action and its cast of owner by kind. Actions include
 * starting a deposit, clearing withdraw and deposit forms, setting a flag false, forwarding to a
 * Function0, refilling the phone binding form, resetting a feedback query, and handing a ListState
 * to g0_2.s. Kind 6 returns Boolean.TRUE and the default returns g0_2.s's result; the rest return
 * Unit.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.auth.BindOrAuthPhoneViewModel;
import app.deposit.DepositCoroutine;
import app.deposit.DepositVm;
import app.deposit2.DepositActivityViewModel;
import feedback2.FeedbackViewModel;
import app.list.ListState;
import app.ui.ConfigInstaller;
import app.userdata.MemberInfoState;
import wallet.withdraw.WithdrawVm;
import kotlin.jvm.functions.Function0;
import jh.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MultiActionLambda2 implements Function0 {
    public final int kind;
    public final Object owner;

    public MultiActionLambda2(int n, Object object) {
        this.kind = n;

        this.owner = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DepositVm vm6 = (DepositVm) this.owner;
                // While loading is true, nothing happens.
                if (!((Boolean) vm6.loading.getValue()).booleanValue()) {
                    // An empty token shows the dialog instead of depositing. Otherwise
                    // setLoading(true) runs before the DepositCoroutine is passed to ek.g_2.c.
                    if (MemberInfoState.getMemberInfo().token.length() == 0) {
                        vm6.showDialog.setValue(true);
                    } else {
                        vm6.setLoading(true);
                        ek.g_2.c(ViewModelKt.getViewModelScope(vm6), null, null,
                                new DepositCoroutine(vm6, null), 3);
                    }
                }

                return Unit.INSTANCE;
            case 1:
                WithdrawVm vm = (WithdrawVm) this.owner;
                vm.setAddress("");
                return Unit.INSTANCE;
            case 2:
                DepositActivityViewModel vm2 = (DepositActivityViewModel) this.owner;
                vm2.clearForm();
                return Unit.INSTANCE;
            case 3:
                MutableState state2 = (MutableState) this.owner;
                state2.setValue(false);
                return Unit.INSTANCE;
            case 4:
                Function0 onConfirm = (Function0) this.owner;

                onConfirm.invoke();
                return Unit.INSTANCE;
            case 5:
                BindOrAuthPhoneViewModel vm3 = (BindOrAuthPhoneViewModel) this.owner;
                // Same refill as ActionLambda kind 1: the phone comes from the global member info
                // at invoke time, and the code is cleared.
                String phone = MemberInfoState.getMemberInfo().phone;
                Intrinsics.checkNotNullParameter(phone, "<set-?>");
                vm3.phone3.setValue(phone);
                vm3.code.setValue("");
                return Unit.INSTANCE;
            case 6:
                FeedbackViewModel vm7 = (FeedbackViewModel) this.owner;
                // The query is cleared first, then requestOrderList runs with a new
                // ConfigInstaller(2).
                vm7.setQuery("");
                vm7.requestOrderList(new ConfigInstaller(2));
                return Boolean.TRUE;
            default:
                ListState c = (ListState) this.owner;

                return androidx.compose.foundation.lazy.layout.g0_2.s(c, c.state);
        }
    }
}
