/*
 * Re-invokes the TeamTab composable with the title, selection flag and click callback it captured
 * at construction. It passes on the Composer it is given and flags derived from the captured
 * changed value.
 */
package app.intro;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RestartableContentFive implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final boolean $selected;
    public final String $title;

    public RestartableContentFive(String title, boolean selected, Function0 onClick, int changed) {
        this.$title = title;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets the low changed bit, which Compose reads as a forced recomposition, then normalises
        // the flags through updateChangedFlags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OfficialSponsorScreenKt.TeamTab(this.$title, this.$selected, this.$onClick, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
