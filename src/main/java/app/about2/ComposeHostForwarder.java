/*
 * Restarts the featureSection composable: invoke ignores its int argument, sets the lowest bit of
 * the stored changed mask, runs it through updateChangedFlags and calls
 * JoinFeatureKt.featureSection with the given Composer.
 */
package app.about2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHostForwarder implements Function2 {
    public final int $$changed;

    public ComposeHostForwarder(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object composer) {
        Composer composer2 = (Composer) obj;
        ((Integer) composer).intValue();
        // OR-ing in 1 sets only the lowest bit; e.g. a stored 6 becomes 7, and 7 stays 7.
        int changed = this.$$changed | 1;
        JoinFeatureKt.featureSection(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
