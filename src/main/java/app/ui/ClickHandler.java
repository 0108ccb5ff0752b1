/*
 * Dispatches click callbacks: the kind code chosen at construction decides how invoke() casts and
 * uses the stored target. Branches range from navigation and clipboard copies to toggling
 * view-model flags and launching background work. Every branch except the default returns Unit;
 * the default extracts the user part of a URL and may return null.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.ui.bonus.LegacyAction;
import app.settle.ui.SettleBetRecordVm;
import app.chat.ChatVm;
import com.dravitro.api.CommonKt;
import app.discount.DiscountVm;
import feedback2.MyFeedbackViewModel;
import gamedetail.GameDetailVm;
import login.LoginVm;
import app.compose.content.PersonalInfoVm;
import app.compose.content.SetSexJob;
import app.ui.route.Route;
import app.home2.SportHomeVm;
import transfer.TransferVm;
import app.util2.ContextUtils;

public final class ClickHandler implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public ClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ContextUtils.copyToClipboard((Context)this.target, "www." + CommonKt.site.host);
         return kotlin.Unit.INSTANCE;
      case 1:
         Route.WithdrawRoute.INSTANCE.navigate((androidx.navigation.NavHostController)this.target);
         return kotlin.Unit.INSTANCE;
      case 2: {
         androidx.compose.runtime.MutableState effects = ((ChatVm)this.target).isLive;
         // The toast reads the state after the flip, so it reports the new setting: the enabled
         // message when true and the disabled message when false.
         effects.setValue(!(Boolean)effects.getValue());
         if((Boolean)effects.getValue()) {
            ErrorViews.showToast("入场/礼物特效已开启");
         } else {
            ErrorViews.showToast("入场/礼物特效已关闭");
         }

         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         TransferVm transfer = (TransferVm)this.target;
         // The old outgoing error is cleared before transfer(true) is called, so any error set
         // during the transfer is not wiped by this clear.
         transfer.setOutError("");
         transfer.transfer(true);
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         GameDetailVm gameDetail = (GameDetailVm)this.target;
         // Each call flips loading, so two calls in a row restore the original value.
         gameDetail.setLoading(gameDetail.isLoading() ^ true);
         return kotlin.Unit.INSTANCE;
      }
      case 5: {
         SportHomeVm sportHome = (SportHomeVm)this.target;
         sportHome.isLoading.setValue(Boolean.FALSE);
         sportHome.updateSearchText("");
         return kotlin.Unit.INSTANCE;
      }
      case 6:
         ((SettleBetRecordVm)this.target).setRefreshing(false);
         return kotlin.Unit.INSTANCE;
      case 7:
         ((DiscountVm)this.target).refresh();
         return kotlin.Unit.INSTANCE;
      case 8: {
         LegacyAction action = new LegacyAction(3);
         ((MyFeedbackViewModel)this.target).loadFeedbackList(false, action);
         return kotlin.Unit.INSTANCE;
      }
      case 9: {
         ((k1.k_2)this.target).o(false);
         androidx.compose.runtime.MutableState sharedState = LoginVm.privacyAccepted;
         LoginVm.Holder.setAgreementChecked(false);
         return kotlin.Unit.INSTANCE;
      }
      case 10:
         ((androidx.navigation.c_2)this.target).p();
         return kotlin.Unit.INSTANCE;
      case 11: {
         PersonalInfoVm personalInfo = (PersonalInfoVm)this.target;
         personalInfo.uploading.setValue(Boolean.FALSE);
         // While loading is already true, a click starts no second SetSexJob; loading is set
         // before the launch, so later clicks see it.
         if(!personalInfo.getLoading()) {
            personalInfo.setLoading(true);
            ek.g_2.c(androidx.lifecycle.p0_2.a(personalInfo), null, null, new SetSexJob(personalInfo, null), 3);
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         zf.h1_2 url = (zf.h1_2)this.target;
         String user = url.d;
         String result;
         // A null user part yields null and an empty one yields ""; only a non-empty one is cut
         // from the full URL string.
         if(user != null) {
            if(user.length() == 0) {
               result = "";
            } else {
               // User part: after "scheme://" up to the first ':' or '@'.
               int start = url.h.a.length() + 3;
               String full = url.f;
               result = full.substring(start, bk.w_2.J(full, new char[]{':', '@'}, start, false));
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
            }
         } else {
            result = null;
         }

         return result;
      }
      }
   }
}
