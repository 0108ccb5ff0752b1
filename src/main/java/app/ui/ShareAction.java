/*
 * Runs one of three actions chosen by $switch_field, casting $this and $arg for each case. It
 * either calls a Function0 and then navigates to the deposit route, passes a
 * SecuritySettingsSuspendLambda to ek.g_2.c with $this as the first argument, or hands a ShareBean
 * to a ShareViewModel.
 */
package app.ui;

import app.auth.BindOrAuthPhoneViewModel;
import app.mine.ui.SecuritySettingsSuspendLambda;
import app.share.ShareViewModel;
import app.ui.route.Route;
import com.dravitro.bean.ShareBean;

public final class ShareAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ Object $arg;
    public final /* synthetic */ Object $this;

    public /* synthetic */ ShareAction(Object receiver, int switch_field, Object arg) {
        this.$switch_field = switch_field;
        this.$this = receiver;
        this.$arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.$this).invoke();
                // The Function0 in $this runs before navigation, so whatever it does has already
                // happened by the time the deposit route is opened.
                Route.DepositRoute.INSTANCE.navigate((androidx.navigation.NavHostController) this.$arg);
                return kotlin.Unit.INSTANCE;
            case 1:
                ek.g_2.c((jk.c_2) this.$this, null, null, new SecuritySettingsSuspendLambda((BindOrAuthPhoneViewModel) this.$arg, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                ((ShareViewModel) this.$this).setShareBean((ShareBean) this.$arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
