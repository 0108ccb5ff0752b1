/*
 * Re-invokes FirstDepositUi.FirstDepositScreen with a captured int, label, deposit type, deposit
 * view model, share view model and nav controller, in the same order the constructor takes them.
 */
package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.share.ShareViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class FullScreenLambda implements Function2 {
    /**
     * Unlike the kind fields of the switching classes, this value selects no branch; it is passed
     * straight through as the screen's first argument.
     */
    public final int kind;
    public final String label;
    public final DepositActivityViewModel viewModel;
    public final NavHostController navController;
    public final int changed;
    public final ShareViewModel data;
    public final DepositType depositType;

    public FullScreenLambda(int kind, String str, DepositType depositType, DepositActivityViewModel viewModel, ShareViewModel shareViewModel, NavHostController navController, int integer2) {
        this.kind = kind;
        this.label = str;
        this.depositType = depositType;
        this.viewModel = viewModel;
        this.data = shareViewModel;
        this.navController = navController;
        this.changed = integer2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike changed, the last int argument is not captured, and every call passes it as 0.
        FirstDepositUi.FirstDepositScreen(this.kind, this.label, this.depositType, this.viewModel, this.data, this.navController, $composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
