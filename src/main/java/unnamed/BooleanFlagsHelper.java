/*
 * Holds a callback that only casts its item to o6.b_2, plus a helper that passes three booleans to
 * composer.U in a fixed order.
 */
package unnamed;

import g8.l_2;

public final class BooleanFlagsHelper implements l_2.a_2 {
    @Override
    public void invoke(Object item) {
        ((o6.b_2) item).getClass();
    }

    /**
     * Argument order is kept in the three U calls, so swapping the flags changes what the composer
     * records.
     */
    public static void recordBooleans(androidx.compose.runtime.Composer composer, boolean flag1, boolean flag2, boolean flag3) {
        composer.U(flag1);
        composer.U(flag2);
        composer.U(flag3);
    }
}
