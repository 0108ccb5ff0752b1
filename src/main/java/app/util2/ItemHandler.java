/*
 * Function1 keyed by kind: kind 0 turns a0.w_2 into an a0.d_2 via a0.r0_2.b, and any other kind
 * ignores its argument and returns Unit.
 */
package app.util2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class ItemHandler implements Function1 {
    public final int kind;

    public ItemHandler(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                return Unit.INSTANCE;
            }
            case 0: {
                final a0.w_2 scope = (a0.w_2) o;
                final long span = a0.r0_2.b(scope.a());
                return new a0.d_2(span);
            }
        }
    }
}
