/*
 * Records the latest balance for each account type in the view model's event channel, keyed by the
 * type's name, and flags that type in the balance map when a balance it already knew changes.
 */
package app.callbacks;

import com.dravitro.business.wallet.account.AccountType;

import java.util.EnumMap;

import app.wallet.AccountTypeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTypeUpdater implements Function2 {
    private final AccountTypeViewModel store;

    public AccountTypeUpdater(AccountTypeViewModel store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object accountType, Object balance) {
        AccountType type = (AccountType)accountType;
        Integer boxed = (Integer)balance;
        int current = boxed;
        Intrinsics.checkNotNullParameter(type, "type");
        var vm = this.store;
        String key = type.name();
        Integer oldBalance = (Integer)vm.getEventChannel().get(key);
        // A missing entry becomes -1, so the first balance seen for a type never flags it; e.g.
        // stored 50 then 80 flags the type, while nothing stored then 80 only stores 80.
        int previous = oldBalance != null ? oldBalance.intValue() : -1;
        if (previous != -1 && previous != current) {
            ((EnumMap)vm.getBalanceMap().getValue()).put(type, true);
        }

        // The new balance is stored after the comparison, so the next call compares against it.
        vm.getEventChannel().put(type.name(), boxed);
        return Unit.INSTANCE;
    }
}
