/*
 * Zero-argument action whose behavior is chosen by kind, with target and extra cast to different
 * types in each branch. The branches open a download link, pass a game to a callback, call
 * o(false) on a modal and then run an action, apply a picked feedback type, check an SMS
 * countdown, or hand a job for the personal info email view to ek.g_2.c. Callers must pair each
 * kind with matching target and extra types, or the casts throw ClassCastException.
 */
package app.callbacks;

import android.content.Context;

import app.auth.BindOrAuthPhoneViewModel;
import app.compose.content.ClickEmailEyeJob;
import app.compose.content.PersonalInfoVm;
import login.LoginAuthViewModel;
import app.util2.ContextUtils;
import com.dravitro.bean.MyFeedbackTypeBean;
import com.dravitro.bean.RecommendDownload;
import com.dravitro.business.sport.bean.GameBean;
import feedback2.FeedbackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchAction2(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                RecommendDownload download = (RecommendDownload) extra;
                // The URL is taken straight from the downloadUrl field of the RecommendDownload.
                ContextUtils.openUrl(context, download.downloadUrl);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) target;
                GameBean game = (GameBean) extra;
                callback.invoke(game);
                return Unit.INSTANCE;
            }
            case 2: {
                k1.k_2 modal = (k1.k_2) target;
                Function0 action = (Function0) extra;
                // o(false) runs before the wrapped action is invoked.
                modal.o(false);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                FeedbackViewModel vm = (FeedbackViewModel) target;
                androidx.compose.runtime.MutableState typeState = (androidx.compose.runtime.MutableState) extra;
                // A null pick skips the reset completely, but the picker is still hidden at the
                // end.
                MyFeedbackTypeBean picked = (MyFeedbackTypeBean) typeState.getValue();
                if (picked != null) {
                    vm.setPickerVisible(false);
                    MyFeedbackTypeBean current = vm.getSelectedType();
                    // The form is reset only when no type is selected yet or the picked id differs
                    // from the current one. The reset sets the selected type, clears the bill
                    // number, empties the query, clears the order list and turns loading off.
                    // Picking the same id again only hides the picker.
                    if (current == null || current.id != picked.id) {
                        vm.selectedType.setValue(picked);
                        vm.billNo.setValue(null);
                        vm.setQuery("");
                        vm.orderList.clear();
                        vm.setLoading(false);
                    }
                }
                vm.setPickerVisible(false);
                return Unit.INSTANCE;
            }
            case 4: {
                LoginAuthViewModel vm = (LoginAuthViewModel) target;
                Function0 retrySendCode = (Function0) extra;
                // The countdown state is refreshed from remainingSeconds before it is tested.
                vm.countdownSeconds.setValue(vm.remainingSeconds());
                // Any value of zero or above returns early, and only a negative value triggers the
                // retry: 0 does nothing, while -1 calls retrySendCode.
                if (((Number) vm.countdownSeconds.getValue()).longValue() >= 0) {
                    return Unit.INSTANCE;
                }
                retrySendCode.invoke();
                return Unit.INSTANCE;
            }
            default: {
                PersonalInfoVm vm = (PersonalInfoVm) target;
                BindOrAuthPhoneViewModel emailViewModel = (BindOrAuthPhoneViewModel) extra;
                // getClass is called only so that a null vm throws NullPointerException before the
                // job is built.
                vm.getClass();
                // A new ClickEmailEyeJob that holds both view models goes to ek.g_2.c, along with
                // androidx.lifecycle.p0_2.a(vm) and the number 3.
                ek.g_2.c(androidx.lifecycle.p0_2.a(vm), null, null, new ClickEmailEyeJob(vm, emailViewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
