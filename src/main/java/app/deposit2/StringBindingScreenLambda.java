/*
 * Calls ActivitySectionsKt.SectionTitle with a captured text and Modifier and the composer. It
 * also passes the stored changed value, with its lowest bit set and run through
 * updateChangedFlags, and the stored flags unchanged as the last argument.
 */
package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StringBindingScreenLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public StringBindingScreenLambda(String text, Modifier modifier, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedValue) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedValue).intValue();
        // This local shadows the changed field; only the field feeds the calculation.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActivitySectionsKt.SectionTitle(text, modifier, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
