/*
 * Dispatches on mode to one of five short UI actions over an untyped owner and argument: starting
 * the add-virtual job, entering withdrawal verification, forwarding paged data, copying welfare
 * text with a toast, or opening lock settings. Each case casts both fields to its own types, so a
 * construction must match the mode it names.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.dravitro.bean.WelfareCenterBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lock.LockSettingsMode;
import app.lock.LockStatusVm;
import app.ui.route.Route;
import app.ui.ErrorViews;
import app.proto.NavActionLambda;
import app.util2.PagingResult;
import app.wallet.virtual.AddVirtualCoroutine;
import app.wallet.virtual.AddVirtualVm;
import wallet.withdraw.WithdrawVm;

public final class MultiStateAction implements Function0 {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public MultiStateAction(Object owner, int mode, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                NavActionLambda navActionLambda = new NavActionLambda(1, (androidx.navigation.NavHostController) this.argument);
                AddVirtualVm addVirtualVm = (AddVirtualVm) this.owner;
                // getClass() makes a null view model fail here with NullPointerException before
                // any state is touched.
                addVirtualVm.getClass();
                androidx.compose.runtime.MutableState mutableState = addVirtualVm.loading;
                // Loading is set true before the launch, so calls while it stays true start no
                // duplicate job; the navigation lambda is still built on every call.
                if (!(Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    ek.g_2.c(ViewModelKt.getViewModelScope(addVirtualVm), null, null, new AddVirtualCoroutine(addVirtualVm, navActionLambda, null), 3);
                }
                return Unit.INSTANCE;
            // Calls o(false) on the owner, then marks the withdraw view model as verifying.
            case 1:
                ((k1.k_2) this.owner).o(false);
                ((WithdrawVm) this.argument).setVerifying(true);
                return Unit.INSTANCE;
            // Only the data of a successful paging result is forwarded to the callback.
            case 2:
                ((Function1) this.owner).invoke(((PagingResult.Success) this.argument).data);
                return Unit.INSTANCE;
            // The copy text is wrapped and handed to the owner, then a fixed toast is shown
            // regardless of the outcome.
            case 3:
                ((f2.b2_2) this.owner).c(new n2.b_2(((WelfareCenterBean) this.argument).copyText, null, 6));
                ErrorViews.showToast("复制成功");
                return Unit.INSTANCE;
            default:
                // Pending is cleared before navigating, and the lock settings route is always
                // opened in SETTING mode.
                LockStatusVm lockStatusVm = (LockStatusVm) this.owner;
                lockStatusVm.pending.setValue(Boolean.FALSE);
                Route.LockSettingsRoute.INSTANCE.navigateWithLockMode((androidx.navigation.NavHostController) this.argument, LockSettingsMode.SETTING);
                return Unit.INSTANCE;
        }
    }
}
