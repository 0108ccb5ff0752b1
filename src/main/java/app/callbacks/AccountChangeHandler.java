/*
 * Adapts a two-argument callback of account type and account bean into a withdraw view model
 * update: the type is only checked for null, and the bean goes straight to onAccountLoaded.
 */
package app.callbacks;

import com.dravitro.bean.AccountBean;
import com.dravitro.business.wallet.account.AccountType;

import wallet.withdraw.WithdrawVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountChangeHandler implements Function2 {
    private final WithdrawVm viewModel;

    public AccountChangeHandler(WithdrawVm viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object accountType, Object accountBean) {
        Intrinsics.checkNotNullParameter((AccountType)accountType, "<unused var>");
        // The cast means a null bean is passed on as null, and a non-AccountBean fails here.
        this.viewModel.onAccountLoaded((AccountBean)accountBean);
        return Unit.INSTANCE;
    }
}
