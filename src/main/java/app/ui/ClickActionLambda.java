/*
 * Dispatches on actionId to one of eleven no-argument actions on the single object in target. Each
 * case casts target to its own type, so pairing an id with the wrong object fails with
 * ClassCastException. Cases 0, 1, 2, 3, 5 and 9 act only for their effect and return Unit. Cases
 * 4, 6, 7, 8 and the default return a computed value.
 */
package app.ui;

import app.alipay.AddAlipayVm;
import captcha.CaptchaViewModel;
import com.dravitro.bean.EGameBean;
import gamedetail.GameDetailVm;
import app.homeview.HomeViewModel;
import org.koin.androidx.scope.ComponentActivityExtKt;
import welfare.WelfareCenterVm;

public final class ClickActionLambda implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final Object target;

    public ClickActionLambda(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The job is read from field a of the holder each time. When it is null, nothing
                // is cancelled and the case still returns Unit.
                ek.o1_2 job = (ek.o1_2) ((jh.c0_2) this.target).a;
                if (job != null) {
                    job.d(null);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                AddAlipayVm addAlipayVm = (AddAlipayVm) this.target;
                Boolean bool = Boolean.FALSE;
                addAlipayVm.agreed.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 3:
                GameDetailVm gameDetailVm = (GameDetailVm) this.target;
                gameDetailVm.setLoading(false);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Returns the result of ComponentActivityExtKt.b for the b.k_2 target as it comes.
                return ComponentActivityExtKt.b((b.k_2) this.target);
            case 5:
                WelfareCenterVm welfareCenterVm = (WelfareCenterVm) this.target;
                welfareCenterVm.selectedReceiveId.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Returns target itself; the cast only makes a wrong type fail here.
                return (io.ktor.utils.io.d_2) this.target;
            case 7:
                EGameBean eGameBean = (EGameBean) this.target;
                // r is read twice. A null r throws NullPointerException at length() before any
                // branch runs.
                int length = eGameBean.r.length();
                String str = eGameBean.r;
                // Strings of 16 chars or more keep only chars 5 to 15; a 20-char string gives 11
                // chars. Strings of 1 to 15 chars are returned unchanged, and an empty one becomes
                // a fixed placeholder.
                if (length >= 16) {
                    str = str.substring(5, 16);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                } else if (str.length() == 0) {
                    str = "待定";
                }
                return str;
            case 8:
                // Counts cachedGames at every call, so the result follows later changes to that
                // collection.
                return Integer.valueOf(((HomeViewModel) this.target).cachedGames.size());
            case 9:
                CaptchaViewModel captchaViewModel = (CaptchaViewModel) this.target;
                captchaViewModel.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                // The default case invokes the CaptchaRequestBuilder in target and wraps its
                // result in a new y5.b_2, so each call builds a fresh instance.
                al.d_2.a_2 callFactory = (al.d_2.a_2) ((CaptchaRequestBuilder) this.target).invoke();
                return new y5.b_2(callFactory);
        }
    }
}
