/*
 * Click action that starts a MessageViewEffect coroutine in the captured scope for the captured
 * state and tab index, unless skip was set at construction.
 */
package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLaunchLambda implements Function0 {
    public final boolean skip;
    public final jk.c_2 scope;
    public final b0.b_2 state;
    public final int tabIndex;

    public DeferredLaunchLambda(boolean skip, jk.c_2 scope, b0.b_2 state, int tabIndex) {
        this.skip = skip;
        this.scope = scope;
        this.state = state;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke() {
        // With skip true, the call does nothing and still returns Unit. Otherwise a new coroutine
        // block is built on each call.
        if (!skip) {
            MessageViewEffect block = new MessageViewEffect(state, tabIndex, null);
            ek.g_2.c(scope, null, null, block, 3);
        }

        return Unit.INSTANCE;
    }
}
