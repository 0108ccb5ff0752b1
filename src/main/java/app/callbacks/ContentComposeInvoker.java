/*
 * Serves as a composable callback that redraws WithdrawAccountView with the stored nav controller,
 * view model, visibility flag, content and change callback. Of the two stored masks, only the
 * first has its lowest bit set and goes through updateChangedFlags; the second is passed on
 * unchanged.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import withdraw.ui.WithdrawAccountViewModel;

public final class ContentComposeInvoker implements Function2 {
    public final NavController navController;
    public final WithdrawAccountViewModel viewModel;
    public final boolean visible;
    public final Function2 content;
    public final Function1 onChange;
    public final int changed;
    public final int changed2;

    public ContentComposeInvoker(NavController navController, WithdrawAccountViewModel viewModel, boolean visible, Function2 content, Function1 onChange, int changed, int changed2) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.visible = visible;
        this.content = content;
        this.onChange = onChange;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Despite its local name this holds the onChange Function1, not an int, and becomes the
        // fifth argument.
        Function1 secondIntValue = onChange;
        // This local shadows the field and carries changed2 unchanged into the last parameter.
        int changed = changed2;
        WithdrawAccountViewKt.WithdrawAccountView(navController, viewModel, visible, content, secondIntValue, composer, updatedChanged, changed);
        return Unit.INSTANCE;
    }
}
