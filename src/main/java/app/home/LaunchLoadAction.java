/*
 * A click handler that gives g_2.c a ScrollToItem job for the captured index within the given
 * scope. It then reports that same index to the result callback.
 */
package app.home;

import app.network2.g_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import jk.c_2;
import kotlin.Unit;

public final class LaunchLoadAction implements Function0 {
    public final int $count;
    public final z.b0_2 $state;
    public final c_2 $scope;
    public final Function1 $onResult;

    /**
     * The argument order differs from the field order. The single int is used both as the scroll
     * target and as the value passed to the callback.
     */
    public LaunchLoadAction(c_2 coroutineScope, Function1 function1, int i, z.b0_2 scrollState) {
        this.$scope = coroutineScope;
        this.$onResult = function1;
        this.$count = i;
        this.$state = scrollState;
    }

    @Override
    public final Object invoke() {
        g_2.c(this.$scope, null, null, new ScrollToItem(this.$state, this.$count, null), 3);
        this.$onResult.invoke(this.$count);
        return Unit.INSTANCE;
    }
}
