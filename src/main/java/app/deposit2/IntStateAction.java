/*
 * Holds one of two actions, chosen by which constructor builds it. The view-model constructor sets
 * kind 0, which asks the view model to load the stored id for the deposit type. The callback
 * constructor sets kind 1, which stores the value in a MutableState and then passes it to the
 * callback.
 */
package app.deposit2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class IntStateAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int value;
    public final Object state;

    public IntStateAction(DepositActivityViewModel vm, int id, DepositType depositType) {
        this.kind = 0;
        this.target = vm;
        this.value = id;
        this.state = depositType;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((DepositActivityViewModel) this.target).load(this.value, (DepositType) this.state);
                return Unit.INSTANCE;
            default:
                // The state is written before the callback runs, so a callback that reads that
                // state sees the new value.
                int __value = this.value;
                ((MutableState) this.state).setValue(__value);
                ((Function1) this.target).invoke(__value);
                return Unit.INSTANCE;
        }
    }

    public IntStateAction(int value, Function1 callback, MutableState state) {
        this.kind = 1;
        this.value = value;
        this.target = callback;
        this.state = state;
    }
}
