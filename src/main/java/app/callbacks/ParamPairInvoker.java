/*
 * Serves as a composable callback that, by kind, redraws the bank card screen (kind 0), the
 * support content (kind 1) or the home page content (any other kind). Each uses the stored nav
 * controller and data object. The Integer argument is dereferenced once before the switch, so a
 * null throws for every kind. Each branch sets the lowest bit of the stored flags and passes them
 * through updateChangedFlags before drawing.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import bankcard.BankCardViewModel;
import app.home3.HomePage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import login.LoginAuthViewModel;
import androidx.navigation.NavController;
import app.actions.SupportScreenKt;
import androidx.compose.ui.Modifier;

public final class ParamPairInvoker implements Function2 {
    public final int kind;
    public final NavController navController;
    public final Object data;
    public final int flags;

    /**
     * Arguments arrive as navController, data, flags, kind, unlike the field order.
     */
    public ParamPairInvoker(NavController navController, Object data, int flags, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavController navController = this.navController;
                BankCardViewModel viewModel = (BankCardViewModel) data;
                // Here data must be a BankCardViewModel, and the nav controller is passed without
                // a downcast.
                BankCardScreenKt.BankCardScreen(navController, viewModel, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavController navController = this.navController;
                LoginAuthViewModel data = (LoginAuthViewModel) this.data;
                // Kind 1 and the default branch cast the nav controller to NavHostController, so a
                // controller of another type works only for kind 0.
                SupportScreenKt.SupportContent((androidx.navigation.NavHostController) navController, data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavController navController = this.navController;
                Modifier modifier = (Modifier) data;
                HomePage.INSTANCE.Content((androidx.navigation.NavHostController) navController, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
