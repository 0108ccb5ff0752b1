/*
 * A deposit-screen focus listener. It stores the field's focus flag in the given state and, from
 * that stored value, sets DepositVm's selected index to 60 when focused or 0 when not. Its
 * behaviour matches kind 0 of PositionCallback, but it takes the androidx FocusState directly.
 */
package app.callbacks;

import app.deposit.DepositVm;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleStateCallback implements kotlin.jvm.functions.Function1 {
    public final DepositVm depositVm;
    public final MutableState state;

    public ToggleStateCallback(DepositVm depositVm, MutableState state) {
        this.depositVm = depositVm;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
        Boolean focused = focusState.isFocused();
        MutableState mutableState = this.state;
        mutableState.setValue(focused);
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            this.depositVm.setSelectedIndex(60);
        } else {
            this.depositVm.setSelectedIndex(0);
        }
        return Unit.INSTANCE;
    }
}
