/*
 * Zero-argument callback whose behaviour and cast of target are chosen by kind. Kinds 0, 1, 3, 5,
 * 6, 7 and the default change view-model or Compose state and return Unit. Kind 2 returns a label
 * string for a GameFirstInfo status, and kind 4 returns whatever KoinScopeComponentKt.b yields.
 * Each kind must be built with a target of the matching type, otherwise the cast throws
 * ClassCastException.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.dravitro.api.CommonKt;
import com.dravitro.api.GameFirstInfo;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

import app.applyrecord.ApplyRecordViewModel;
import app.applyrecord.LoadRecordsContinuation;
import app.auth.BindOrAuthPhoneViewModel;
import app.categorychips.DateFilter;
import app.daterange.DateRange;
import app.device.info.CheckDomainCoroutine;
import app.device.info.DeviceInfoVm;
import app.ui.ErrorViews;
import app.userdata.MemberInfoState;
import app.wallet.account.CentralWithdrawVm;
import bankcard.BankCardViewModel;
import kotlin.jvm.functions.Function0;
import jh.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ActionLambda implements Function0 {
   public final int kind;
   public final Object target;

   public ActionLambda(int kind, Object obj) {
      this.kind = kind;
      this.target = obj;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            BankCardViewModel viewModel = (BankCardViewModel)this.target;
            viewModel.isLoading.setValue(true);
            return Unit.INSTANCE;
         case 1:
            BindOrAuthPhoneViewModel viewModel3 = (BindOrAuthPhoneViewModel)this.target;
            // The phone is read from the global member info when the lambda runs, not when it is
            // built, and the code field is reset to empty alongside it.
            String phone0 = MemberInfoState.getMemberInfo().phone;
            Intrinsics.checkNotNullParameter(phone0, "<set-?>");
            viewModel3.phone3.setValue(phone0);
            viewModel3.code.setValue("");
            return Unit.INSTANCE;
         case 2:
            GameFirstInfo leagueInfo0 = (GameFirstInfo)this.target;
            int status0 = leagueInfo0.getStatus();
            // Statuses 0 to 5 each map to a fixed label; any other status, such as 6 or -1, yields
            // the empty string.
            return status0 != 0
                ? (status0 != 1
                   ? (status0 != 2
                      ? (status0 != 3
                         ? (status0 != 4 ? (status0 != 5 ? "" : "未开始") : "已过期")
                         : "已领取")
                      : "领取奖励")
                   : "立即投注")
                : "未达标";
         case 3:
            CentralWithdrawVm centralWithdrawVm = (CentralWithdrawVm)this.target;
            centralWithdrawVm.setAmount("");
            return Unit.INSTANCE;
         case 4:
            KoinScopeComponent koinScopeComponent = (KoinScopeComponent)this.target;
            return KoinScopeComponentKt.b(koinScopeComponent);
         case 5:
            DateFilter dateFilterCommand = (DateFilter)this.target;
            // A custom start after the end shows a toast and leaves the filter open with its
            // values untouched. Otherwise the preset becomes Customize, custom-range mode is
            // turned off, and the filter is dismissed.
            if (dateFilterCommand.getCustomStartDate().isAfter(dateFilterCommand.getCustomEndDate())) {
               ErrorViews.showToast("开始日期不能大于结束日期");
            } else {
               dateFilterCommand.setSelectedPreset(DateRange.Customize);
               dateFilterCommand.setCustomRange(false);
               dateFilterCommand.dismiss();
            }

            return Unit.INSTANCE;
         case 6:
            ApplyRecordViewModel applyRecordViewModel = (ApplyRecordViewModel)this.target;
            // Hands the view model's scope and a new LoadRecordsContinuation to ek.g_2.c.
            ek.g_2.c(ViewModelKt.getViewModelScope(applyRecordViewModel),
                  null, null,
                  new LoadRecordsContinuation(applyRecordViewModel, null), 3);
            return Unit.INSTANCE;
         case 7:
            MutableState visibleState = (MutableState)this.target;
            visibleState.setValue(false);
            return Unit.INSTANCE;
         default:
            // The domain comes from the shared site settings on each invoke; GeneralLambda's
            // default case does the same check but with site.host instead of site.domain.
            String domain = CommonKt.site.domain;
            DeviceInfoVm viewModel2 = (DeviceInfoVm)this.target;
            // The getClass() result is discarded; the call only throws NullPointerException early
            // if the target is null.
            viewModel2.getClass();

            Intrinsics.checkNotNullParameter(domain, "domain");
            ek.g_2.c(ViewModelKt.getViewModelScope(viewModel2), null, null,
                  new CheckDomainCoroutine(viewModel2, domain, null), 3);

            return Unit.INSTANCE;
      }
   }
}
