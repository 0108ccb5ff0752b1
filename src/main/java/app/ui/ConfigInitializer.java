/*
 * A one-argument function whose action depends on kind. Kind 0 ignores its argument. Kinds 1 and 2
 * change fields on the object they are given, and that object keeps the changes after invoke
 * returns. Every other kind passes a Character to w1.d_2.g and returns the result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigInitializer implements Function1 {
    public final int kind;

    public ConfigInitializer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind){
          default:
            // default is written first, but Java still checks cases 0 to 2 first, so only kinds
            // outside 0..2 reach this line. The argument must then be a Character.
            return w1.d_2.g((Character)o);
          case 0:
            return Unit.INSTANCE;
          case 1:
            final xk.f_2 json = (xk.f_2)o;
            // Sets four flags to true and two to false on the given object; nothing else on it is
            // touched.
            json.a = true;
            json.d = true;
            json.n = true;
            json.o = true;
            json.e = false;
            json.p = false;
            return Unit.INSTANCE;
          case 2:
            lf.j0_2 networkConfig = (lf.j0_2)o;
            // Three values are written in turn: 30000 to a, 15000 to b, then 30000 to c. Each one
            // is passed to lf.j0_2.a just before it is stored.
            long attemptTimeoutMillis = 30000L;
            lf.j0_2.a(attemptTimeoutMillis);
            networkConfig.a = attemptTimeoutMillis;
            attemptTimeoutMillis = (15000L);
            lf.j0_2.a(attemptTimeoutMillis);
            networkConfig.b = attemptTimeoutMillis;
            attemptTimeoutMillis = (30000L);
            lf.j0_2.a(attemptTimeoutMillis);
            networkConfig.c = attemptTimeoutMillis;
            return Unit.INSTANCE;
        }

    }
}
