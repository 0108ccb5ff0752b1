/*
 * Bundles many small UI callbacks into one no-argument function object. The constructor fixes a
 * kind code and a target, and each invoke() casts the target to the type that kind expects and
 * acts on it. Most kinds flip or clear a flag on a view model and return Unit, while kinds 1, 4
 * and the default return a value. A kind paired with the wrong target type fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.ui;

import android.content.Context;

import app.deposit.DepositVm;
import app.discount.DiscountVm;
import feedback2.FeedbackViewModel;
import gamedetail.GameDetailVm;
import login.LoginVm;
import app.compose.content.PersonalInfoVm;
import app.mine.realname.BindRealNameViewModel;
import transfer.TransferVm;

public final class ActionHandler implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the switch branch; any value above 10 or below 0 falls to the default URL-path
    * branch.
    */
   public final int kind;
   public final Object target;

   public ActionHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ek.g_2.a(ek.h1_2.a, null, new SaveBannerBitmap((Context)this.target, null), 3);
         return kotlin.Unit.INSTANCE;
      case 1:
         // Produces a state of 334 times getDensity() plus 0.5; a density of 2.0 gives 668.5.
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(334 * ((b3.c_2)this.target).getDensity() + (float)0.5, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 2:
         ((DepositVm)this.target).showDialog.setValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      case 3:
         ((TransferVm)this.target).setOutError("");
         return kotlin.Unit.INSTANCE;
      case 4: {
         GameDetailVm gameDetail = (GameDetailVm)this.target;
         // Returns true when games has any element and false otherwise; only the empty case also
         // turns loading off, so a non-empty list leaves loading as it was.
         boolean empty = gameDetail.games.isEmpty();
         boolean fallback = false;
         if(empty) {
            gameDetail.setLoading(false);
         }

         return gameDetail.games.size() > 0 ? true : fallback;
      }
      case 5:
         ((androidx.compose.runtime.MutableState)this.target).setValue(Boolean.TRUE);
         return kotlin.Unit.INSTANCE;
      case 6:
         ((DiscountVm)this.target).refresh();
         return kotlin.Unit.INSTANCE;
      case 7:
         ((FeedbackViewModel)this.target).imageIndex.setValue(Integer.valueOf(-1));
         return kotlin.Unit.INSTANCE;
      case 8: {
         LoginVm loginVm = (LoginVm)this.target;
         loginVm.loading.setValue(Boolean.valueOf(loginVm.isLoading() ^ true));
         // Each previous value is read before its state is overwritten. The old tempToken ends up
         // in account, and the old ticket ends up in phone.
         androidx.compose.runtime.MutableState state = loginVm.tempToken;
         String previous = (String)state.getValue();
         state.setValue(loginVm.getAccount());
         // If the old tempToken is null this throws after tempToken was already overwritten, so
         // account keeps its value.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previous, "<set-?>");
         loginVm.account.setValue(previous);
         state = loginVm.ticket;
         previous = (String)state.getValue();
         state.setValue(loginVm.getPhone());
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previous, "<set-?>");
         loginVm.phone.setValue(previous);
         return kotlin.Unit.INSTANCE;
      }
      case 9:
         ((BindRealNameViewModel)this.target).isSubmitting.setValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      case 10:
         ((PersonalInfoVm)this.target).uploading.setValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      default: {
         zf.h1_2 url = (zf.h1_2)this.target;
         // Path part: from the first '/' after "scheme://" up to an optional '#'.
         int pathStart = bk.w_2.H(url.f, '/', url.h.a.length() + 3, false, 4);
         String path;
         if(pathStart == -1) {
            // A URL with no '/' after the host yields an empty path rather than "/".
            path = "";
         } else {
            String full = url.f;
            int fragmentStart = bk.w_2.H(full, '#', pathStart, false, 4);
            if(fragmentStart == -1) {
               path = full.substring(pathStart);
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
            } else {
               path = full.substring(pathStart, fragmentStart);
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
            }
         }

         return path;
      }
      }
   }
}
