package app.home;

import app.network2.g_2;
import ih.a_2;
import ih.l_2;
import jk.c_2;
import ug.b0_2;

/**
 * Scrolls $state toward item $count and reports $count to $onResult.
 */
public final class LaunchLoadAction implements a_2 {
    public final int $count;
    public final z.b0_2 $state;
    public final c_2 $scope;
    public final l_2 $onResult;

    public LaunchLoadAction(c_2 coroutineScope, l_2 function1, int i, z.b0_2 scrollState) {
        this.$scope = coroutineScope;
        this.$onResult = function1;
        this.$count = i;
        this.$state = scrollState;
    }

    @Override
    public final Object invoke() {
        // $onResult gets the same $count right after the hand-off to g_2.c, without waiting for
        // any result from it.
        g_2.c(this.$scope, null, null, new ScrollToItem(this.$state, this.$count, null), 3);
        this.$onResult.invoke(this.$count);
        return b0_2.a;
    }
}
