/*
 * One-argument callback with two captured objects. Kind 0 reacts to a focus change by storing the
 * focus flag and setting a deposit selection index. Any other kind runs an optional block and then
 * a required one on the same argument.
 */
package app.callbacks;

import app.deposit.DepositVm;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first comes from the first parameter and kind from the middle one.
     */
    public StateUpdateLambda(Object object, int n, Object object2) {
        this.kind = n;

        this.first = object;

        this.second = object2;
    }


    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                FocusState event = (FocusState) object;
                Intrinsics.checkNotNullParameter(event, "it");
                Boolean checked = event.isFocused();
                MutableState state = (MutableState) this.second;
                state.setValue(checked);

                // Reads back the value just written, so the index follows focus. Example: focused
                // selects index 60, unfocused selects 0.
                Boolean enabled = (Boolean) state.getValue();
                DepositVm vm = (DepositVm) this.first;
                if (enabled.booleanValue()) {
                    vm.setSelectedIndex(60);
                } else {
                    vm.setSelectedIndex(0);
                }

                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(object, "<this>");
                Function1 block = (Function1) this.first;
                // first may be null and is then skipped; second is invoked unconditionally after
                // it, so a null there throws.
                if (block != null) {
                    block.invoke(object);
                }
                Function1 afterBlock = (Function1) this.second;
                afterBlock.invoke(object);

                return Unit.INSTANCE;
        }
    }
}
