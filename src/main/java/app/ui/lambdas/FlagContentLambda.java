/*
 * Re-invokes VipDetailsScreen.showSpacer with the captured flags, bit 0 set, when called with a
 * Composer and an Integer that it only unboxes.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContentLambda implements Function2 {

    public final int flags;

    public FlagContentLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // Captured 4 reaches updateChangedFlags as 5.
        VipDetailsScreen.INSTANCE.showSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
