/*
 * Dispatches by kind over a stored target. Besides state changes, kind 0 returns a scaled number
 * and kind 1 returns a validation message for an account-binding form, where an empty string means
 * no error.
 */
package app.ui;

import java.util.List;
import java.util.regex.Pattern;

import app.alipay.AddAlipayVm;
import app.betting.ConfigLambda;
import activity.checkin.DateCheckInVm;
import feedback2.FeedbackTypeListRequest;
import feedback2.FeedbackViewModel;
import gamedetail.GameDetailVm;
import app.userdata.MemberInfoState;
import app.compose.content.PersonalInfoVm;

public final class ValidationProvider implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public ValidationProvider(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // Returns half the value of velocity.h(), so 800 gives 400.
         return 0.5F * ((SwipeState)this.target).velocity.h();
      case 1: {
         AddAlipayVm alipay = (AddAlipayVm)this.target;
         if(alipay.getAccountNo().length() > 0) {
            String account = alipay.getAccountNo();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "email");
            Pattern pattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            if(!pattern.matcher(account).matches()) {
               // An account error is returned before the phone rule is checked.
               return "请输入正确的支付宝账户(邮箱)";
            }
         }

         String message;
         // Asks for a valid phone number only when the member has no phone on record, one has been
         // typed, and it is not verified.
         if(MemberInfoState.getMemberInfo().phone.length() == 0 && alipay.getPhone().length() > 0 && !alipay.isVerified()) {
            message = "请输入正确的手机号码";
         } else {
            message = "";
         }

         return message;
      }
      case 2:
         ((DateCheckInVm)this.target).checkInDoneState.setValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      case 3: {
         GameDetailVm gameDetail = (GameDetailVm)this.target;
         gameDetail.setShowFilter(true);
         gameDetail.setShowTabs(false);
         gameDetail.loadVideoUrl();
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         FeedbackViewModel feedback = (FeedbackViewModel)this.target;
         // Types are requested only while feedbackTypes is empty; a non-empty list starts no
         // request.
         if(((List)feedback.feedbackTypes.getValue()).isEmpty()) {
            ConfigLambda onLoaded = new ConfigLambda(3, feedback);
            ek.g_2.c(androidx.lifecycle.p0_2.a(feedback), null, null, new FeedbackTypeListRequest(feedback, onLoaded, null), 3);
         }

         return kotlin.Unit.INSTANCE;
      }
      default:
         ((PersonalInfoVm)this.target).setDialogVisible(true);
         return kotlin.Unit.INSTANCE;
      }
   }
}
