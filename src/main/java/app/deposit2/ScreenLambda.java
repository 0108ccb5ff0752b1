/*
 * Re-invokes DepositScreenKt.DepositScreen with a captured deposit UI state, view model, UiState
 * and deposit type. This is the same call DualScreenLambda makes for kind 0, but with typed fields
 * and no kind switch.
 */
package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    public final UiState uiState;
    public final DepositType depositType;
    public final DepositActivityViewModel viewModel;
    public final int changed;
    public final DepositUiState depositUiState;

    public ScreenLambda(DepositUiState depositUiState, DepositActivityViewModel vm, UiState uiState, DepositType depositType, int changed) {
        this.depositUiState = depositUiState;
        this.viewModel = vm;
        this.uiState = uiState;
        this.depositType = depositType;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object param) {
        // The second argument is cast and unboxed with its value discarded, so a null or
        // non-Integer there throws before DepositScreen is reached.
        Composer composer = (Composer) obj;
        ((Integer) param).intValue();
        int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DepositScreenKt.DepositScreen(this.depositUiState, this.viewModel, this.uiState, this.depositType, composer, _changed);
        return Unit.INSTANCE;
    }
}
