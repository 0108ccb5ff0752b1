/*
 * Function1 whose behaviour is picked by kind; the argument's runtime type must match the branch
 * or the cast throws ClassCastException.
 */
package app.util2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lf.e_2$a;
import lf.e_2$b;

final public class ClientPluginInstaller implements Function1 {
    public final int kind;

    public ClientPluginInstaller(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final mf.c_2 builder = (mf.c_2) o;
                // Every kind other than 0 registers two pairs on the builder and returns Unit.
                builder.a(lf.d_2.a, new e_2$a(3, null));
                builder.a(lf.b_2.a, new e_2$b(2, null));
                return Unit.INSTANCE;
            }
            // Kind 0 computes the same a0.d_2 result as ItemHandler kind 0.
            case 0: {
                final a0.w_2 scope = (a0.w_2)o;
                final long span = a0.r0_2.b(scope.a());
                return new a0.d_2(span);
            }
        }
    }
}
