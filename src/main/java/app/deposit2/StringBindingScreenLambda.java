package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StringBindingScreenLambda implements Function2 {
    public final String text;
    public final Modifier painter;
    public final int changed;
    public final int flags;

    public StringBindingScreenLambda(String text, Modifier painter, int changed, int flags) {
        this.text = text;
        this.painter = painter;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Only the first flag word gets its low bit set. flags reaches SectionTitle unchanged, after
     * the composer.
     */
    @Override
    public Object invoke(Object composerObj, Object changedValue) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedValue).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActivitySectionsKt.SectionTitle(text, painter, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
