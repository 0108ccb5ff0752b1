/*
 * Re-invokes the parameterless CheckH5Domains composable from MainNavGraphKt with the Composer it
 * receives and the captured changed flags.
 */
package app.ui.route;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RestartableContentEight implements Function2 {
    public final int $$changed;

    public RestartableContentEight(int changed) {
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        // Setting bit 0 marks the call as forced before updateChangedFlags normalises the flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MainNavGraphKt.CheckH5Domains(composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
