/*
 * Re-invokes the parameterless ClubIntro composable with the Composer it receives and the captured
 * changed flags.
 */
package app.intro;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RestartableContentTwo implements Function2 {
    public final int $$changed;

    public RestartableContentTwo(int changed) {
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OfficialSponsorScreenKt.ClubIntro(composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
