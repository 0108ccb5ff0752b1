/*
 * Writes a shared state from a callback argument: tag 0 copies the flag out of a FlagState, while
 * any other tag stores true whatever Boolean arrives.
 */
package app.callbacks;

import app.loading.FlagState;
import app.runtime.MutableState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterLambda implements Function1 {
    private final int tag;
    private final MutableState2 state;

    public StateSetterLambda(int tag, MutableState2 state) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0: {
                FlagState it = (FlagState)value;
                // A null FlagState fails this check before the state is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                var flag = it.flag();
                this.state.setValue(flag);
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean)value).booleanValue();
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}
