/*
 * Compose content lambda that redraws LoginScreenKt.FormRow with the modifier, label and three
 * flags captured at construction. The Composer comes from the first argument and the second is
 * ignored.
 */
package app.actions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FormLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;

    public FormLambda(Modifier modifier, String label, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The captured changed mask gets its lowest bit set and is run through updateChangedFlags
        // before FormRow receives it.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoginScreenKt.FormRow(this.modifier, this.label, this.firstFlag, this.secondFlag, this.thirdFlag, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
