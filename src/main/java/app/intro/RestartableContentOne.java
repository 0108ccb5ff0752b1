/*
 * Re-invokes the parameterless SponsorFeatures composable with the Composer it receives and the
 * captured changed flags.
 */
package app.intro;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RestartableContentOne implements Function2 {
    public final int $$changed;

    public RestartableContentOne(int changed) {
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        // OR-ing in 1 sets the low bit that Compose treats as a forced recomposition, before
        // updateChangedFlags normalises the value.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OfficialSponsorScreenKt.SponsorFeatures(composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
