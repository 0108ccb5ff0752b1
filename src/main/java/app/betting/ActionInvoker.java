/*
 * Bundles five click-style callbacks into one Function0, where kind picks the branch and target
 * and extra hold the two captured objects. Each branch casts those objects to the types it
 * expects, so the constructor arguments must match the kind. The branches clear a betting order
 * selection, reload a message list, open a letter's link in a web screen, switch the transaction
 * type on a trade record view model, or call installApk on an update dialog view model.
 */
package app.betting;

import android.content.Context;

import androidx.lifecycle.p0_2;

import app.home.venue.StateUpdateLambda;

import app.message.LoadMessageList;
import app.message.MessageEditViewModel;
import app.message.MessageListViewModel;

import app.network2.CoroutineLauncher;

import app.trade.ui.TradeRecordVm;

import app.update.AppUpdateDialogVm;

import app.web.ExtensionKt;

import com.dravitro.api.param.TransactionType;
import com.dravitro.bean.LetterBean;
import com.dravitro.business.WebParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionInvoker(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 3 falls to the default branch, which treats target as an
        // AppUpdateDialogVm and extra as a Context; a mismatched pair fails with
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
            {
                BettingOrderState state = (BettingOrderState) this.target;
                androidx.navigation.c_2 navController = (NavHostController) this.extra;
                // Both this state's own selection and the static sharedOrders list are emptied, so
                // the shared orders are cleared for every BettingOrderState, not only this one.
                state.selectedItems.clear();
                BettingOrderState.sharedOrders.clear();
                state.setSelectedOrder(null);
                state.setSelectedOrder(null);
                navController.p();
                // Runs after the lists are emptied, so the submit state is recomputed from an
                // empty selection.
                state.updateSubmitState();
                return Unit.INSTANCE;
            }
            case 1:
            {
                MessageEditViewModel editVm = (MessageEditViewModel) this.target;
                editVm.setShowDialog(true);
                StateUpdateLambda stateUpdate = new StateUpdateLambda(3, editVm);
                MessageListViewModel listVm = (MessageListViewModel) this.extra;
                Integer pageCount = 2;
                listVm.pageCount.setValue(pageCount);
                CoroutineLauncher.launch(p0_2.a(listVm), null, null, new LoadMessageList(listVm, stateUpdate, null), 3);
                return Unit.INSTANCE;
            }
            case 2:
            {
                LetterBean letter = (LetterBean) this.target;
                // An empty link does nothing; a non-empty one is wrapped in a WebParam and opened
                // through the NavHostController held in extra.
                if (letter.link.length() > 0) {
                    WebParam param = new WebParam(letter.link, null, null, false, null, 126);
                    ExtensionKt.navigateToWeb((NavHostController) this.extra, param);
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                Boolean bool = Boolean.FALSE;
                TradeRecordVm tradeRecordVm = (TradeRecordVm) this.target;
                // The prompt is hidden and the new type stored before refreshNewData, so the
                // refresh runs with the newly selected type in place.
                tradeRecordVm.showDepositPrompt.setValue(bool);
                TransactionType transactionType = (TransactionType) this.extra;
                tradeRecordVm.selectedType.setValue(transactionType);
                tradeRecordVm.refreshNewData();
                return Unit.INSTANCE;
            }
            default:
            {
                ((AppUpdateDialogVm) this.target).installApk((Context) this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
