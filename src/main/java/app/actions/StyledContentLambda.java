package app.actions;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StyledContentLambda implements Function2 {
    public final j_2 modifier;
    public final Integer number;
    public final String label;
    public final int changed;

    public StyledContentLambda(j_2 modifier, Integer number, String label, int changed) {
        this.modifier = modifier;
        this.number = number;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changed | 1 sets the lowest bit, so 4 becomes 5. The composer comes from the first
        // argument, and the second is not read.
        ServiceHeader.ServiceHeader(this.modifier, this.number, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
