/*
 * Adapts a two-argument callback into a withdraw view-model update. It receives an account type
 * and an account bean, and forwards only the bean to onAccountLoaded.
 */
package app.callbacks;

import com.dravitro.bean.AccountBean;
import com.dravitro.business.wallet.account.AccountType;

import wallet.withdraw.WithdrawVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccountUpdateLambda implements Function2 {

    public final WithdrawVm viewModel;

    public AccountUpdateLambda(WithdrawVm _viewModel) {
        this.viewModel = _viewModel;

    }

    @Override
    public final Object invoke(Object accountType, Object accountBean) {
        AccountType type = (AccountType) accountType;
        AccountBean account = (AccountBean) accountBean;
        // A null account type is rejected here even though the type is not used afterwards; the
        // account bean gets no such check before it is passed on.
        Intrinsics.checkNotNullParameter(type, "<unused var>");
        this.viewModel.onAccountLoaded(account);
        return Unit.INSTANCE;
    }
}
