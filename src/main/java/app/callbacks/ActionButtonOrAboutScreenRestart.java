/*
 * Restart callback for two composables, chosen by kind. Kind 0 re-runs GameScreenKt.ActionButton
 * with a captured Function0, and any other kind re-runs AboutScreen with a captured
 * NavHostController. Each path casts owner to the type its composable needs, so kind and owner
 * must be set together.
 */
package app.callbacks;

import app.about.AboutScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ActionButtonOrAboutScreenRestart implements Function2 {
    public final int kind;
    public final Object owner;
    public final int flags;

    /**
     * Argument order differs from field order: the first int becomes flags and the second becomes
     * kind.
     */
    public ActionButtonOrAboutScreenRestart(int n, int n2, Object object) {
        this.kind = n2;
        this.owner = object;
        this.flags = n;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changedArg = (Integer) object2;
        switch (this.kind) {
            case 0:
                // The incoming changed value is unboxed, so a null throws, but it is not used.
                // Only the stored flags, with bit 0 set and passed through updateChangedFlags,
                // reach the composable.
                changedArg.intValue();
                Function0 holder = (Function0) this.owner;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GameScreenKt.ActionButton(holder, composer, changed);

                return Unit.INSTANCE;
            default:
                changedArg.intValue();
                NavHostController navController = (NavHostController) this.owner;
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AboutScreenKt.AboutScreen(navController, composer, changed2);

                return Unit.INSTANCE;
        }
    }
}
