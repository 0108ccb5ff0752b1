/*
 * Three-argument result callback taking a success flag, a message and a WalletBalanceBean. On
 * success it stores the bean in the view model's walletBalance state; whenever showToast is set it
 * shows the message, whatever the outcome; it always finishes by passing true to the captured
 * ConfigLambda.
 */
package app.mine.ui;

import app.ui.ErrorViews;

import app.betting.ConfigLambda;

import com.dravitro.bean.WalletBalanceBean;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class WalletResultLambda implements Function3 {
    public final MemberViewModel viewModel;
    public final boolean showToast;
    public final ConfigLambda onResult;

    public WalletResultLambda(MemberViewModel memberViewModel, boolean showToast, ConfigLambda configLambda) {
        this.viewModel = memberViewModel;
        this.showToast = showToast;
        this.onResult = configLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean success = (Boolean) obj;
        String msg = (String) obj2;
        WalletBalanceBean bean = (WalletBalanceBean) obj3;
        // msg and bean must be non-null even on failure, or these checks throw before any state
        // change, toast or callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
        if (success) {
            MemberViewModel viewModel = this.viewModel;
            viewModel.getClass();
            viewModel.walletBalance.setValue(bean);
        }
        if (this.showToast) {
            ErrorViews.showToast(msg);
        }
        // onResult receives true on success and on failure alike, so it cannot tell the two apart.
        Boolean valueOf = Boolean.TRUE;
        this.onResult.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
