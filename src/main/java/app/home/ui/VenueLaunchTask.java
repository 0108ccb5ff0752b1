/*
 * Function0 that passes scope and a new scroll coroutine to ek.g_2.c. Kind 0 builds
 * HomeVenueKt.ScrollToSelectedItem over target as b0_2; any other kind builds ScrollToTabCoroutine
 * over target as b0.b_2. Both use the captured index.
 */
package app.home.ui;

import app.callbacks.ScrollToTabCoroutine;

import v.x0_2;

import app.lazy.state.b0_2;

public final class VenueLaunchTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final jk.c_2 scope;
    public final x0_2 target;
    public final int index;

    /**
     * Parameter order is scope, target, index, kind, with kind last, unlike the field order.
     */
    public VenueLaunchTask(jk.c_2 scope, x0_2 target, int index, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ek.g_2.c(this.scope, null, null, new HomeVenueKt.ScrollToSelectedItem((b0_2) this.target, this.index, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                ek.g_2.c(this.scope, null, null, new ScrollToTabCoroutine((b0.b_2) this.target, this.index, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
