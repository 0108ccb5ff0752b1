/*
 * Draws a screen inside a Composer when invoked. The first argument is cast to the Composer, and
 * the second is unboxed as an Integer but not used. Kind 0 draws the deposit amount screen with a
 * DepositVm and a DepositTypeBean. Every other kind draws the first find-password step with a
 * FindPwdVm and a CaptchaViewModel. viewModel and item must hold the types that match the chosen
 * kind, or the casts throw ClassCastException.
 */
package app.callbacks;

import app.deposit.DepositVm;
import app.findpwd.FindPwdVm;
import captcha.CaptchaViewModel;
import com.dravitro.bean.DepositTypeBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.pwd.FindPwdViewKt;

/**
 * Composes one of two screens picked by kind. navController, viewModel, item and flags are forwarded.
 */
public final class ComposeSlotFunction implements Function2 {
    /**
     * Selects the screen that invoke draws: 0 draws the deposit screen, and any other value draws
     * the email step of password recovery.
     */
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final androidx.lifecycle.ViewModel viewModel;
    public final Object item;
    public final int flags;

    public ComposeSlotFunction(androidx.navigation.NavHostController navController, androidx.lifecycle.ViewModel viewModel, Object item, int flags, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = viewModel;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object param) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Integer) param).intValue();
        switch (kind) {
            case 0: {
                // The captured flags get their lowest bit set before they pass through
                // updateChangedFlags, so flags 4 go in as 5 and flags 5 stay 5.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                androidx.navigation.NavHostController navController = this.navController;
                DepositAmountScreenKt.DepositScreen(navController, (DepositVm) viewModel, (DepositTypeBean) item, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FindPwdViewKt.Step0EmailView(navController, (FindPwdVm) viewModel, (CaptchaViewModel) item, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
