/*
 * Four actions selected by kind. Kind 0 cuts a betting order's stake to a tenth and then runs a
 * callback, and kind 1 shows a dialog and refreshes the message list. Kind 2 clears a withdrawal
 * amount and opens the withdraw-order route, and any other kind stores a transaction's bill number
 * and type and opens trade detail.
 */
package app.betting;

import com.dravitro.bean.TransactionBean;
import com.dravitro.business.sport.api.cr.BettingOrder;

import app.util2.SavedStateUtils;
import app.message.ChangeHandlerLambda;
import app.message.MessageEditViewModel;
import app.message.MessageListViewModel;
import app.ui.route.Route;
import app.wallet.account.CentralWithdrawVm;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderNavigationAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public OrderNavigationAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.kind;
        Object capturedField1 = this.argument;
        Object capturedField2 = this.target;
        switch (switchingField) {
            case 0:
                BettingOrder order = (BettingOrder) capturedField2;
                if (order != null) {
                    // Integer division by 10 drops the remainder, for example 95 becomes 9; the
                    // value is written to stakeState directly.
                    Long closeAmount = order.getStake() / 10;
                    order.stakeState.setValue(closeAmount);
                }
                ((Function0) capturedField1).invoke();
                return Unit.INSTANCE;
            case 1:
                MessageEditViewModel messageEditViewModel = (MessageEditViewModel) capturedField2;
                // The dialog is shown before refresh starts; refresh gets a ChangeHandlerLambda of
                // kind 0 bound to the edit view model.
                messageEditViewModel.setShowDialog(true);
                ChangeHandlerLambda changeHandlerLambda = new ChangeHandlerLambda(0, messageEditViewModel);
                MessageListViewModel messageListViewModel = (MessageListViewModel) capturedField1;
                messageListViewModel.refresh(changeHandlerLambda);
                return Unit.INSTANCE;
            case 2:
                ((CentralWithdrawVm) capturedField2).setAmount("");
                Route.WithdrawOrderRoute.INSTANCE.navigate((androidx.navigation.NavHostController) capturedField1);
                return Unit.INSTANCE;
            default:
                Route.SimpleRoute tradeDetailRoute = Route.TradeDetailRoute.INSTANCE;
                TransactionBean tx = (TransactionBean) capturedField1;
                tradeDetailRoute.getClass();
                androidx.navigation.NavHostController navigation = (androidx.navigation.NavHostController) capturedField2;
                Intrinsics.checkNotNullParameter(navigation, "nav");
                String billNo = tx.billNo;
                Intrinsics.checkNotNullParameter(billNo, "billNo");
                // Bill number and type are passed through the shared static store under the keys
                // billNo and type; they are written before navigate and replace any earlier values
                // under those keys.
                HashMap<String, Object> saveState = SavedStateUtils.store;
                saveState.put("billNo", billNo);
                saveState.put("type", tx.type);
                tradeDetailRoute.navigate(navigation);
                return Unit.INSTANCE;
        }
    }
}
