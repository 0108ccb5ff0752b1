/*
 * Serves as a composable callback that redraws ExchangeScreen. On each call it takes the Composer,
 * unboxes the Integer argument, sets the lowest bit of the stored flags, passes them through
 * updateChangedFlags, and then calls the screen with the stored nav controller and exchange state.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import app.exchange.ExchangeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ComposeInvoker implements Function2 {
    public final NavController navController;
    public final ExchangeState options;
    public final int flags;

    public ComposeInvoker(NavController navController, ExchangeState options, int flags) {
        this.navController = navController;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        NavController navController = this.navController;
        ExchangeState options = this.options;
        ExchangeComponentsKtKt.ExchangeScreen(navController, options, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
