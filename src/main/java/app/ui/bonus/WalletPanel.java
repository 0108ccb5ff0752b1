package app.ui.bonus;

import f1.j_2;

import ih.a_2;
import ih.p_2;

import privileges.PrivilegesViewState;

import t0.k_2;

import ug.b0_2;

/**
 * Replays PrivilegesScreen with the captured modifier, view model, state and back callback.
 */
public final class WalletPanel implements p_2 {
    public final j_2 $modifier;
    public final int $$changed;
    public final PrivilegesVM $viewModel;
    public final PrivilegesViewState $uiState;
    public final a_2 $onBack;

    public WalletPanel(j_2 modifier, PrivilegesVM privilegesVM, PrivilegesViewState privilegesUiState, a_2 onBack, int $changed) {
        this.$modifier = modifier;
        this.$viewModel = privilegesVM;
        this.$uiState = privilegesUiState;
        this.$onBack = onBack;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        k_2 it = (k_2) composer;
        ((Integer) num).intValue();
        // Only bit 0 of the captured flags changes, so 2 arrives as 3; the Integer argument is
        // ignored.
        PrivilegesScreenKt.PrivilegesScreen(this.$modifier, this.$viewModel, this.$uiState, this.$onBack, it, androidx.compose.foundation.lazy.layout.m_2.f(this.$$changed | 1));
        return b0_2.a;
    }
}
