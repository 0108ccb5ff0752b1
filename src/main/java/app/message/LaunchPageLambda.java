/*
 * Click action that launches a MessageTabPagerSuspend coroutine in the captured scope each time it
 * is invoked. It uses the captured state and page index, and returns Unit.
 */
package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPageLambda implements Function0 {
    public final jk.c_2 scope;
    public final b0.b_2 state;
    public final int pageIndex;

    public LaunchPageLambda(jk.c_2 scope, b0.b_2 state, int pageIndex) {
        this.scope = scope;
        this.state = state;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        // A fresh block is created per call, so repeated clicks launch separate coroutines.
        MessageTabPagerSuspend block = new MessageTabPagerSuspend(state, pageIndex, null);
        ek.g_2.c(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
