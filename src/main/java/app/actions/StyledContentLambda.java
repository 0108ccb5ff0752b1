/*
 * Compose lambda that re-renders ServiceHeaderKt.ServiceHeader with the captured modifier, the
 * nullable Integer and the label. It uses the Composer from its first argument and ignores the
 * second.
 */
package app.actions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StyledContentLambda implements Function2 {
    public final Modifier modifier;
    public final Integer number;
    public final String label;
    public final int changed;

    public StyledContentLambda(Modifier modifier, Integer number, String label, int changed) {
        this.modifier = modifier;
        this.number = number;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changed gets its lowest bit set and passes through updateChangedFlags before
        // ServiceHeader receives it.
        ServiceHeaderKt.ServiceHeader(this.modifier, this.number, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
