/*
 * Re-invokes HomeScreen.show with a captured NavHostController when called with a Composer and an
 * Integer, which it unboxes and otherwise ignores.
 */
package app.home.venue;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ContentLaunchLambda implements Function2 {

    public final NavHostController controller;
    public final int flags;

    public ContentLaunchLambda(NavHostController controller, int flags) {
        this.controller = controller;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        // Bit 0 is forced on, so captured flags 6 enter updateChangedFlags as 7, while an odd
        // value such as 3 enters unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeScreen.show(controller, composer, flags);
        return Unit.INSTANCE;
    }
}
