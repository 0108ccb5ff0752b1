/*
 * A click callback for one venue game. It holds the context, game, navigator and LanneFenVm
 * captured when it was built, and passes them on each time it is invoked.
 */
package app.home;

import android.content.Context;
import lannefen.LanneFenVm;
import app.venue2.VenueNav;
import com.dravitro.bean.VenueGameBean;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class VenueGameClickAction implements Function0 {
    public final Context $context;
    public final LanneFenVm $onClick;
    public final NavHostController $navigator;
    public final VenueGameBean $venueGame;

    /**
     * The constructor takes the LanneFenVm last, while it is declared as the second field, so call
     * sites must follow this argument order.
     */
    public VenueGameClickAction(Context context, VenueGameBean venueGameBean, NavHostController navController, LanneFenVm lanneFenVm) {
        this.$context = context;
        this.$venueGame = venueGameBean;
        this.$navigator = navController;
        this.$onClick = lanneFenVm;
    }

    @Override
    public final Object invoke() {
        // All the launch logic is in VenueNav.lanneFen; this only forwards the four captured
        // values.
        VenueNav.lanneFen(this.$context, this.$venueGame, this.$navigator, this.$onClick);
        return Unit.INSTANCE;
    }
}
