/*
 * Runs one of twelve actions picked by kind, against a captured object that each branch casts.
 * Kind 0 returns a Float, kind 1 returns a parsed header object or null, and every other kind
 * changes view-model or state values and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.alipay.AddAlipayVm;
import app.deposit2.DepositActivityViewModel;
import app.home.HomeViewVm;
import app.home2.SportHomeVm;
import app.invite.InviteViewModel;
import app.lock.LockStatusVm;
import app.chat.ChatVm;
import feedback2.FeedbackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import wallet.withdraw.WithdrawVm;

public final class StateActionDispatcher implements Function0 {
    public final int kind;
    public final Object $viewModel;

    public StateActionDispatcher(final int kind, final Object viewModel) {
        this.kind = kind;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns 1.0f once the ratio of progress to maxOffset reaches 1, and 0.3f below
                // that. Example: progress 50 with maxOffset 100 gives 0.5, so 0.3f. A maxOffset of
                // 0 with positive progress gives Infinity and 1.0f, while 0/0 gives NaN, and NaN
                // >= 1 is false, so 0.3f.
                return !(((SwipeState)this.$viewModel).getProgress() / ((SwipeState)this.$viewModel).maxOffset.getFloatValue() >= 1.0f) ? 0.3f : 1.0f;
            case 1:
                final ig.u_2 headers = ((cg.g_2)this.$viewModel).b;
                final List<String> headerNames = zf.n0_2.a;
                // A missing Content-Disposition header leaves disposition null, and null is
                // returned.
                final String contentDisposition = headers.e("Content-Disposition");
                zf.d_2 disposition = null;
                if (contentDisposition != null) {
                    int n = zf.d_2.d;
                    // The header text goes through zf.m0_2.a, then vg.u_2.V, and the a and b
                    // fields of the result build the returned zf.d_2.
                    final zf.f0_2 headerValue = vg.u_2.V(zf.m0_2.a(contentDisposition));
                    final String value = headerValue.a;
                    disposition = new zf.d_2(value, headerValue.b);
                }
                return disposition;
            case 2:
                ((AddAlipayVm)this.$viewModel).verified.setValue(false);
                return Unit.INSTANCE;
            case 3:
                ((WithdrawVm)this.$viewModel).setVerifying(false);
                return Unit.INSTANCE;
            case 4:
                ((HomeViewVm)this.$viewModel).refresh();
                return Unit.INSTANCE;
            case 5:
                ((DepositActivityViewModel)this.$viewModel).clearForm();
                return Unit.INSTANCE;
            case 6:
                ((ChatVm)this.$viewModel).isRefreshing.setValue(false);
                return Unit.INSTANCE;
            case 7:
                ((SportHomeVm)this.$viewModel).loadList();
                return Unit.INSTANCE;
            case 8:
                ((MutableState)this.$viewModel).setValue(false);
                return Unit.INSTANCE;
            case 9:
                ((InviteViewModel)this.$viewModel).selectedItem.setValue(null);
                return Unit.INSTANCE;
            case 10:
                ((FeedbackViewModel)this.$viewModel).typeDialogVisible.setValue(false);
                return Unit.INSTANCE;
            // Every kind above 10 lands here, so those kinds must capture a LockStatusVm.
            default:
                ((LockStatusVm)this.$viewModel).pending.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
