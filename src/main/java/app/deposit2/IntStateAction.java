package app.deposit2;

import ih.a_2;
import ih.l_2;
import t0.q1_2;
import ug.b0_2;

/**
 * The constructor used fixes the behavior. Kind 0 loads activity details; kind 1 stores a value
 * and then reports it.
 */
public final class IntStateAction implements a_2 {
    public final int kind;
    public final Object target;
    public final int value;
    public final Object state;

    public IntStateAction(DepositActivityViewModel vm, int id, ConnectionListener callback) {
        this.kind = 0;
        this.target = vm;
        this.value = id;
        this.state = callback;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((DepositActivityViewModel) this.target).loadActivityDetails(this.value, (ConnectionListener) this.state);
                return b0_2.a;
            // The state is set before the callback runs, so anything the callback reads from the
            // state already holds the new value.
            default:
                int __value = this.value;
                ((q1_2) this.state).setValue(__value);
                ((l_2) this.target).invoke(__value);
                return b0_2.a;
        }
    }

    public IntStateAction(int value, l_2 callback, q1_2 state) {
        this.kind = 1;
        this.value = value;
        this.target = callback;
        this.state = state;
    }
}
