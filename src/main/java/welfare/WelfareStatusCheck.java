/*
 * Returns whether the welfare bean's end time is still ahead and the center bean's status equals
 * 1. When that is not the case, it writes a single space into the message state and sets the
 * welfare bean's status to 8 before returning false.
 */
package welfare;

import com.dravitro.bean.WelfareCenterBean;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class WelfareStatusCheck implements Function0 {
   public final WelfareCenterBean welfareBean;
   public final WelfareCenterBean centerBean;
   public final MutableState message;

   public WelfareStatusCheck(WelfareCenterBean welfareBean, WelfareCenterBean centerBean, MutableState message) {
      this.welfareBean = welfareBean;
      this.centerBean = centerBean;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      WelfareCenterBean welfareBean = this.welfareBean;
      boolean isReceived;
      // Remaining time is counted in whole seconds by integer division of the millisecond gap.
      // Less than one second left counts as expired; for example, 500 ms ahead gives 0 and fails
      // the test.
      if ((welfareBean.endTime - System.currentTimeMillis()) / 1000 > 0L) {
         // The center bean's status is read only while time remains, and any value other than 1
         // makes the result false.
         int status = ((Number) this.centerBean.status.getValue()).intValue();
         isReceived = true;
         if (status != 1) {
            isReceived = false;
         }
      } else {
         isReceived = false;
      }
      if (!isReceived) {
         this.message.setValue(" ");
         Integer status = 8;
         welfareBean.status.setValue(status);
      }
      return isReceived;
   }
}
