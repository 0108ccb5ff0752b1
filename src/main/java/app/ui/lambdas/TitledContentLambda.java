/*
 * Re-invokes VipDetailsScreen.showSectionTitle with a captured title string when called with a
 * Composer and an Integer that is only unboxed.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {

    public final String text;
    public final int flags;

    public TitledContentLambda(String text, int flags) {
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // flags | 1 makes a captured 12 into 13 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VipDetailsScreen.INSTANCE.showSectionTitle(text, composer, flags);
        return Unit.INSTANCE;
    }
}
