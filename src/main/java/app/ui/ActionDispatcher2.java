/*
 * Runs one of eight fixed actions picked by the integer kind, each against the single captured
 * object, which that branch casts to the type it needs. Kind 0 returns the size of a list. Kinds 1
 * to 6 change state in a view model. Every other kind stores the current member info in the
 * settings odds state. The captured object must match the cast of its branch, or invoke throws
 * ClassCastException.
 */
package app.ui;

import app.betting.BettingViewModel;
import app.data.WalletExchangeAccount;
import app.exchange.ExchangeState;
import app.message.MessageEditViewModel;
import app.userdata.MemberInfoState;
import com.dravitro.bean.MemberInfo;
import gamedetail.GameDetailVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import setting.SettingsVm;
import welfare.WelfareCenterVm;
import feedback2.FeedbackViewModel;

import java.util.List;

public final class ActionDispatcher2 implements Function0 {
    public final int kind;
    /**
     * The field is untyped because its class depends on kind; for kind 0 it holds a List, not a
     * view model.
     */
    public final Object $viewModel;

    public ActionDispatcher2(final int kind, final Object viewModel) {
        this.kind = kind;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                return ((List)this.$viewModel).size();
            case 1:
                ExchangeState exchangeState = (ExchangeState)this.$viewModel;
                // The input text is cleared first. Both accounts are then read into locals before
                // either setValue runs, so the second write does not read an already overwritten
                // value. Example: target A with current B becomes target B with current A.
                exchangeState.setInputText("");
                final WalletExchangeAccount walletExchangeAccount = exchangeState.getTargetPlatformAccount();
                final WalletExchangeAccount currentAccount = exchangeState.getCurrentPlatformAccount();
                exchangeState.targetPlatformAccount.setValue(currentAccount);
                exchangeState.currentPlatformAccount.setValue(walletExchangeAccount);
                // refresh runs only after both writes, so it sees the swapped pair.
                exchangeState.refresh();
                return Unit.INSTANCE;
            case 2:
                final BettingViewModel bettingViewModel = (BettingViewModel)this.$viewModel;
                // Makes the view model's own summaryOrder the selected order.
                bettingViewModel.setSelectedOrder(bettingViewModel.summaryOrder);
                return Unit.INSTANCE;
            case 3:
                final MessageEditViewModel viewModel3 = (MessageEditViewModel) this.$viewModel;
                viewModel3.isLoading.setValue(false);
                return Unit.INSTANCE;
            case 4:
                GameDetailVm vm = (GameDetailVm) this.$viewModel;
                // Writes the negation of isVisible(), so each call flips visibility: true becomes
                // false, and false becomes true.
                vm.visible.setValue(Boolean.valueOf(!vm.isVisible()));
                return Unit.INSTANCE;
            case 5:
                final WelfareCenterVm welfarevm = (WelfareCenterVm)this.$viewModel;
                // Writing null clears the selected receive id.
                welfarevm.selectedReceiveId.setValue(null);
                return Unit.INSTANCE;
            case 6:
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel)this.$viewModel;
                feedbackViewModel.setPickerVisible(false);
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 6 lands here, so the captured object must be a
                // SettingsVm for those kinds.
                final SettingsVm vm9 = (SettingsVm)$viewModel;
                MemberInfo memberInfo = MemberInfoState.getMemberInfo();
                vm9.oddsTypeState.setValue((Object)memberInfo);
                return Unit.INSTANCE;
        }
    }
}
