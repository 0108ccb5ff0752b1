/*
 * Reacts to an account being picked by updating a CentralWithdrawVm, but only when the picked type
 * equals the captured account type; any other type is ignored.
 */
package app.wallet.account;

import com.dravitro.bean.AccountBean;
import com.dravitro.business.wallet.account.AccountType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AccountSelectionUpdater implements Function2 {
    public final AccountType $accountType;
    public final CentralWithdrawVm $viewModel;

    public AccountSelectionUpdater(AccountType accountType, CentralWithdrawVm viewModel) {
        this.$accountType = accountType;
        this.$viewModel = viewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((AccountType) obj, (AccountBean) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountType selectedType, AccountBean accountItem) {
        Intrinsics.checkNotNullParameter(selectedType, "type");
        if (selectedType == this.$accountType) {
            String str;
            // A missing account or one with a null id stores an empty string, so the bank name
            // state is never set to null here.
            if (accountItem == null || (str = accountItem.getId()) == null) {
                str = "";
            }
            this.$viewModel.getBankName().setValue(str);
            // The title comes from the selected type's display name, not from the account item.
            String title = selectedType.getDisplayName();
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.$viewModel.getAccountTitle().setValue(title);
        }
    }
}
