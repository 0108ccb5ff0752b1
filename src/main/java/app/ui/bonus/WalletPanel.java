/*
 * Compose lambda that calls PrivilegesScreenKt.PrivilegesScreen again with the captured modifier,
 * view model, UI state and back callback. The Composer comes from the first argument. The Integer
 * argument is unboxed and ignored, and the stored change flags, with bit 1 set, go through
 * updateChangedFlags.
 */
package app.ui.bonus;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import privileges.PrivilegesViewState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class WalletPanel implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final PrivilegesVM $viewModel;
    public final PrivilegesViewState $uiState;
    /**
     * Back callback handed unchanged to PrivilegesScreen.
     */
    public final Function0 $onBack;

    public WalletPanel(Modifier modifier, PrivilegesVM privilegesVM, PrivilegesViewState privilegesUiState, Function0 onBack, int $changed) {
        this.$modifier = modifier;
        this.$viewModel = privilegesVM;
        this.$uiState = privilegesUiState;
        this.$onBack = onBack;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer it = (Composer) composer;
        ((Integer) num).intValue();
        PrivilegesScreenKt.PrivilegesScreen(this.$modifier, this.$viewModel, this.$uiState, this.$onBack, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
