package app.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for PermissionKt.RequestPermissions. $alignment holds the permission names and
 * $modifier holds the action, whatever the field names say.
 */
public final class ArrayContent implements Function2 {
    public final String[] $alignment;
    public final b1.a_2 $topLeft;
    public final Function0 $modifier;
    public final int $$changed;

    public ArrayContent(final String[] permissions, final Function0 action, final b1.a_2 topLeft, final int changed) {
        this.$alignment = permissions;
        this.$modifier = action;
        this.$topLeft = topLeft;
        this.$$changed = changed;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the changed mask is set. The second argument is unused.
        PermissionKt.RequestPermissions((String[]) this.$alignment, this.$modifier, this.$topLeft, composer, m_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
