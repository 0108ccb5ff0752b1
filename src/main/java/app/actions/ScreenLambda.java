/*
 * Compose lambda that re-renders LoginScreenPreview with the Composer from its first argument. The
 * captured changed mask gets its lowest bit set and is passed through updateChangedFlags.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    public final int changed;

    public ScreenLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginScreenKt.LoginScreenPreview((androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
