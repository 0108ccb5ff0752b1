/*
 * Captures a permission array, an action and a content lambda. When invoked with a Composer and an
 * int, it calls RequestPermissions again with those values and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArrayContent implements Function2 {
    /**
     * $alignment holds the permissions array and $modifier holds the action, as the constructor
     * assigns them.
     */
    public final String[] $alignment;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $topLeft;
    public final Function0 $modifier;
    public final int $$changed;

    public ArrayContent(final String[] permissions, final Function0 action, final androidx.compose.runtime.internal.ComposableLambdaImpl topLeft, final int changed) {
        this.$alignment = permissions;
        this.$modifier = action;
        this.$topLeft = topLeft;
        this.$$changed = changed;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer. The second is cast to Number and read, but its value
        // is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest bit of the captured changed mask before updateChangedFlags gets
        // it. $topLeft is passed on as a Function3.
        PermissionKtKt.RequestPermissions((String[]) this.$alignment, this.$modifier, (Function3) this.$topLeft, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
