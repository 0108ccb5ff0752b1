/*
 * Handles a wallet balance reply made of a success flag, a message and a WalletBalanceBean. On
 * success it rebuilds both the from and to accounts of an ExchangeState, each with the balance
 * that fits its type. On failure it shows the message only when showToast is set. Either way,
 * onDone then receives true.
 */
package app.exchange;

import app.data.WalletExchangeAccount;

import app.ui.ErrorViews;

import com.dravitro.bean.ExchangeType;
import com.dravitro.bean.WalletBalanceBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WalletBalanceHandler implements Function3 {
    public final ExchangeState viewModel;
    public final boolean showToast;
    public final Function1 onDone;

    public WalletBalanceHandler(ExchangeState exchangeState, boolean showToast, Function1 onDone) {
        this.viewModel = exchangeState;
        this.showToast = showToast;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return b(obj, obj2, obj3);
    }

    public final Object b(Object obj, Object obj2, Object obj3) {
        boolean success = ((Boolean) obj).booleanValue();
        String msg = (String) obj2;
        WalletBalanceBean bean = (WalletBalanceBean) obj3;
        // A null msg or bean throws here, before any state changes and even when the request
        // failed.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (success) {
            ExchangeState exchangeState = viewModel;
            ExchangeType exchangeType = exchangeState.getFromAccount().type;
            String usdtBalance = bean.usdtWalletBalance;
            String centerBalance = bean.centerWalletBalance;
            // Each account is matched on its own type: CenterToVirtual takes centerWalletBalance
            // and every other type takes usdtWalletBalance, so the two accounts can end up with
            // different balances.
            WalletExchangeAccount walletExchangeAccount = exchangeType == ExchangeType.CenterToVirtual ? WalletExchangeAccount.withBalance(exchangeState.getFromAccount(), centerBalance) : WalletExchangeAccount.withBalance(exchangeState.getFromAccount(), usdtBalance);
            exchangeState.fromAccount.setValue(walletExchangeAccount);
            WalletExchangeAccount walletExchangeAccount2 = exchangeState.getToAccount().type == ExchangeType.CenterToVirtual ? WalletExchangeAccount.withBalance(exchangeState.getToAccount(), centerBalance) : WalletExchangeAccount.withBalance(exchangeState.getToAccount(), usdtBalance);
            exchangeState.toAccount.setValue(walletExchangeAccount2);
        } else if (showToast) {
            ErrorViews.showToast(msg);
        }
        // This runs after both branches, so onDone gets true even when the request failed.
        onDone.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
