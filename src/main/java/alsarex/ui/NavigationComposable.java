/*
 * Restart wrapper for the screen entry point: invoking it with a Composer calls
 * AlsaRexComposablesKt.AlsaRexScreen again, so the screen is rebuilt from the same navigation
 * controller and id it started with.
 */
package alsarex.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

/**
 * Recomposition lambda for AlsaRexScreen. It replays title, activityId and navController
 * exactly as captured, with the low bit of changedFlags set.
 */
public final class NavigationComposable implements Function2 {

    public final String title;
    /**
     * Stored as an int, unlike the long activity ids used by the exchange and progress wrappers;
     * keep this type in step with the AlsaRexScreen parameter.
     */
    public final int activityId;
    public final NavHostController navController;
    public final int changedFlags;

    public NavigationComposable(final String title, final int activityId, final NavHostController navController, final int changedFlags) {
        this.title = title;
        this.activityId = activityId;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        AlsaRexComposablesKt.AlsaRexScreen(this.title, this.activityId, this.navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
