/*
 * Runs one of six view model updates picked by kind, casting owner to the type that kind expects.
 * The updates are: marking the hot-game list as having no more items, finishing a date check-in,
 * hiding a withdraw cancel dialog, switching game detail from filter to tabs and loading its live
 * url, hiding a feedback picker, and reloading member data. An owner of the wrong type throws
 * ClassCastException.
 */
package app.main.popHotGame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.mine.ui.MemberViewModel;

import activity.checkin.ConfirmSignCoroutine;
import activity.checkin.DateCheckInVm;

import app.userdata.MemberInfoState;

import withdraworder.WithdrawOrderViewModel;

import com.dravitro.api.ActivitySignGiftInfo;
import com.dravitro.bean.WalletBalanceBean;

import feedback2.FeedbackViewModel;
import feedback2.UnreadCounter;

import gamedetail.GameDetailVm;

import jh.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HomeResetAction implements Function0 {
  public final int kind;
  public final ViewModel owner;

  public HomeResetAction(ViewModel viewModel, int kind) {
    this.kind = kind;
    this.owner = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((PopHotGameVm) this.owner).setHasMore(false);
        return Unit.INSTANCE;
      case 1:
        DateCheckInVm dateCheckInVm = (DateCheckInVm) this.owner;
        dateCheckInVm.checkFullSigned();
        ActivitySignGiftInfo activitySignGiftInfo = dateCheckInVm.giftInfo;
        Integer signStatus;
        // Example: a signStatus of 1 skips the call. A missing gift info, a null status or any
        // other number hands a ConfirmSignCoroutine and the view model's scope to ek.g_2.c.
        if (activitySignGiftInfo == null || (signStatus = activitySignGiftInfo.signStatus) == null || signStatus.intValue() != 1) {
          ek.g_2.c(ViewModelKt.getViewModelScope(dateCheckInVm), null, null, new ConfirmSignCoroutine(dateCheckInVm, null), 3);
        }
        // This runs whether or not the coroutine was handed off.
        dateCheckInVm.checkInDoneState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 2:
        ((WithdrawOrderViewModel) this.owner).showCancelDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 3:
        GameDetailVm gameDetailVm = (GameDetailVm) this.owner;
        gameDetailVm.setShowFilter(false);
        gameDetailVm.setShowTabs(true);
        gameDetailVm.loadLiveUrl();
        return Unit.INSTANCE;
      case 4:
        ((FeedbackViewModel) this.owner).setPickerVisible(false);
        return Unit.INSTANCE;
      default:
        MemberViewModel memberViewModel = (MemberViewModel) this.owner;
        memberViewModel.getClass();
        WalletBalanceBean walletBalance = MemberInfoState.getWalletBalance();
        Intrinsics.checkNotNullParameter(walletBalance, "<set-?>");
        // The wallet balance and the UnreadCounter count are copied into the view model's state
        // before refresh, which is called last.
        memberViewModel.walletBalance.setValue(walletBalance);
        UnreadCounter.instance.getClass();
        Integer num = UnreadCounter.getUnreadCount();
        memberViewModel.cacheSize.setValue(num);
        memberViewModel.refresh();
        return Unit.INSTANCE;
    }
  }
}
