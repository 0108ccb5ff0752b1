/*
 * Re-invokes FeatureItem with the icon, title and subtitle captured at construction, plus the
 * Composer it receives and the captured changed flags with the low bit set.
 */
package app.intro;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RestartableContentThree implements Function2 {
    public final int $icon;
    public final String $title;
    public final String $subtitle;
    public final int $$changed;

    /**
     * The constructor takes title, icon, subtitle in that order, but FeatureItem takes icon first;
     * the fields keep each value under its own name.
     */
    public RestartableContentThree(String title, int icon, String subtitle, int changed) {
        this.$icon = icon;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OfficialSponsorScreenKt.FeatureItem(this.$icon, this.$title, this.$subtitle, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
