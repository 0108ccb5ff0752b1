/*
 * A single-argument callback with two behaviours chosen by kind. Kind 0 routes an Integer choice
 * to one of two Function0 actions. Any other kind ignores its Throwable argument and calls
 * removeCallbacks on field c of first, passing second.
 */
package app.callbacks;

import kotlin.Unit;

public final class CallbackDispatcher implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Zero runs first; any other integer, for example 1 or -1, runs second.
                if (((Integer) obj).intValue() == 0) {
                    ((kotlin.jvm.functions.Function0) this.first).invoke();
                } else {
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            default:
                {
                    Throwable cause = (Throwable) obj;
                    ((fk.e_2) this.first).c.removeCallbacks((fk.d_2) this.second);
                    return Unit.INSTANCE;
                }
        }
    }
}
