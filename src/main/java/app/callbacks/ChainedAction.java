/*
 * Wraps a no-argument callback so that invoking this object runs it and returns Unit. Kind 0 calls
 * next directly, and any other kind skips the call when next is null.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
    public final int kind;
    public final Function0 next;

    public ChainedAction(Function0 next, int kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 callback = next;
                // Kind 0 requires a non-null next; a null next throws NullPointerException here.
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = next;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
