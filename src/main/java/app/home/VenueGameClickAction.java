package app.home;

import android.content.Context;
import lannefen.LanneFenVm;
import app.venue2.VenueNav;
import com.dravitro.bean.VenueGameBean;
import ih.a_2;
import ug.b0_2;
import z4.w_2;

/**
 * Bound to one VenueGameBean, so every invocation launches that same venue.
 */
public final class VenueGameClickAction implements a_2 {
    public final Context $context;
    public final LanneFenVm $onClick;
    public final w_2 $navigator;
    public final VenueGameBean $venueGame;

    public VenueGameClickAction(Context context, VenueGameBean venueGameBean, w_2 navController, LanneFenVm lanneFenVm) {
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
        return b0_2.a;
    }
}
