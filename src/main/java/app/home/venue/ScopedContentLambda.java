/*
 * Re-invokes HomeScreenKt.AccountSection with the captured NavHostController when called with a
 * Composer and an Integer; the Integer is only unboxed, so null throws NullPointerException.
 */
package app.home.venue;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ScopedContentLambda implements Function2 {

    public final NavHostController controller;
    public final int flags;

    public ScopedContentLambda(NavHostController controller, int flags) {
        this.controller = controller;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so captured 2 enters as 3.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeScreenKt.AccountSection(controller, composer, flags);
        return Unit.INSTANCE;
    }
}
