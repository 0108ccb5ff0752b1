/*
 * No-argument callback that acts on one captured target, chosen by kind. Kind 0 sets AddAlipayVm's
 * showConfirm. Kinds 1 and 2 hide the check-in and captcha dialogs. Kind 3 returns a title string.
 * Any other kind dismisses PopHotGameVm.
 */
package app.callbacks;

import activity.checkin.DateCheckInVm;
import app.alipay.AddAlipayVm;
import app.main.popHotGame.PopHotGameVm;
import captcha.CaptchaViewModel;
import com.dravitro.business.activity.selvoto.OperationPageConfig;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MultiAction3 implements Function0 {
    public final Object target;
    public final int kind;

    public MultiAction3(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        Object object = this.target;
        switch (this.kind) {
            case 0: {
                Boolean bl = true;
                ((AddAlipayVm)object).showConfirm.setValue(bl);
                return Unit.INSTANCE;
            }
            case 1: {
                ((DateCheckInVm)object).setDialogVisible(false);
                return Unit.INSTANCE;
            }
            case 2: {
                CaptchaViewModel captchaViewModel = (CaptchaViewModel)object;
                Boolean bl = false;
                captchaViewModel.dialogVisible.setValue(bl);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 accepts a null target and a null title and returns an empty string for
                // both, never null; otherwise it returns the config's title.
                String string = null;
                if (object != null) {
                    string = ((OperationPageConfig)object).title;
                }
                String string2 = string;
                if (string == null) {
                    string2 = "";
                }
                return string2;
            }
        }
        ((PopHotGameVm)object).dismiss();
        return Unit.INSTANCE;
    }
}
