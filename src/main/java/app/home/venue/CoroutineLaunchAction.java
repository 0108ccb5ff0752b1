/*
 * Hands a scroll effect built from the captured handler and id to ek.g_2.c together with the
 * captured scope, choosing ScrollToPageEffect for kind 0 and ScrollNextCardContinuation for any
 * other kind.
 */
package app.home.venue;

import app.vip.cardsection.ScrollNextCardContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import v.x0_2;

public final class CoroutineLaunchAction implements Function0 {

    public final int kind;

    public final jk.c_2 scope;
    public final x0_2 handler;
    public final int id;

    public CoroutineLaunchAction(jk.c_2 scope, x0_2 handler, int id, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.handler = handler;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // handler is declared as x0_2 but must also be a z.b0_2 here, and a b0.b_2 in the
                // default branch, or the cast throws.
                ScrollToPageEffect scrollEffect = new ScrollToPageEffect((z.b0_2) handler, id, null);
                ek.g_2.c(scope, null, null, scrollEffect, 3);
                return Unit.INSTANCE;
            }
            default: {
                ScrollNextCardContinuation scrollEffect2 = new ScrollNextCardContinuation((b0.b_2) handler, id, null);
                ek.g_2.c(scope, null, null, scrollEffect2, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
