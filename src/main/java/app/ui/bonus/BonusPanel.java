/*
 * Compose lambda that calls PrivilegesScreenKt.PrivilegesContent again with the modifier,
 * privileges, view model, UI state, enabled flag and close callback it captured. The Composer
 * comes from the first argument. The Integer argument is unboxed but not used; the stored change
 * flags are passed on instead.
 */
package app.ui.bonus;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import privileges.PrivilegesViewState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.vip.model.Privileges;

public final class BonusPanel implements Function2 {
    public final Modifier $modifier;
    public final Privileges $bonus;
    public final PrivilegesVM $viewModel;
    public final PrivilegesViewState $uiState;
    public final boolean $enabled;
    public final Function0 $onClose;
    /**
     * Change flags captured from the first call; every re-invocation reuses them.
     */
    public final int $$changed;

    public BonusPanel(Modifier modifier, Privileges bonus, PrivilegesVM privilegesVM, PrivilegesViewState privilegesUiState, boolean enabled, Function0 onClose, int $changed) {
        this.$modifier = modifier;
        this.$bonus = bonus;
        this.$viewModel = privilegesVM;
        this.$uiState = privilegesUiState;
        this.$enabled = enabled;
        this.$onClose = onClose;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer it = (Composer) composer;
        ((Integer) num).intValue();
        // Bit 1 is OR-ed into the stored flags before updateChangedFlags, following the Compose
        // convention for re-running a restartable function.
        PrivilegesScreenKt.PrivilegesContent(this.$modifier, this.$bonus, this.$viewModel, this.$uiState, this.$enabled, this.$onClose, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
