/*
 * Compose content callback that re-renders the reward page with the modifier, UI state, view model
 * and callback captured at construction. The Composer comes from the call and the flags from the
 * stored changed mask. The call-time int is only null-checked.
 */
package activity.checkin;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * RewardPage(...)
 */
public final class ComposeTwoArgLambda implements Function2 {
    public final Modifier modifier;
    public final DateCheckInUiState uiState;
    public final DateCheckInVm viewModel;
    public final Function0 callback;
    public final int changed;

    public ComposeTwoArgLambda(Modifier modifier, DateCheckInUiState uiState, DateCheckInVm viewModel, Function0 callback, int changed) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Object obj3;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags matches the other content callbacks in this
        // package.
        int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        /// 签到Compose
        RewardPageKt.RewardPage(this.modifier, this.uiState, this.viewModel, this.callback, composer, f);
        obj3 = Unit.INSTANCE;

        return obj3;
    }

}
