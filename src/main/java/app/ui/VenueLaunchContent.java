/*
 * Replays VenueWebContent with the web view model, venue, title, coroutine scope, context,
 * navigation controller and enabled flag captured at construction. Compose supplies the Composer
 * on each invocation. The call takes a single mask and no default-flags word.
 */
package app.ui;

import android.content.Context;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.WebViewModel;
import com.dravitro.bean.VenueLaunch;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

// Recomposes WebScreenKt.VenueWebContent with its captured arguments.
public final class VenueLaunchContent implements Function2 {
    public final WebViewModel webViewModel;
    public final VenueLaunch venue;
    public final String title;
    public final CoroutineScope scope;
    public final Context context;
    public final NavHostController navController;

    public final boolean enabled;

    public final int changedFlags;

    /**
     * m1 is stored as webViewModel and m4 as scope. The scope and context are kept as references,
     * so every replay uses the same objects.
     */
    public VenueLaunchContent(WebViewModel m1, VenueLaunch venue, String title, CoroutineScope m4, Context context, NavHostController navController, boolean enabled, int changedFlags) {
        this.webViewModel = m1;
        this.venue = venue;
        this.title = title;
        this.scope = m4;
        this.context = context;
        this.navController = navController;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask's lowest bit is set, so 2 becomes 3, and then updateChangedFlags adjusts it.
        int i = this.changedFlags | 1;
        VenueWebViewKt.VenueWebContent(this.webViewModel, this.venue, this.title, this.scope, this.context, this.navController, this.enabled, c, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
