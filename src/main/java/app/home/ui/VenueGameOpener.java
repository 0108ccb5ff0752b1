package app.home.ui;

import android.content.Context;

import app.venue2.VenueNav;

import com.dravitro.bean.VenueGameBean;

import lannefen.LanneFenVm;

import ug.b0_2;

/**
 * Click callback that opens one venue game. All four values are captured when the callback is
 * built.
 */
public final class VenueGameOpener implements ih.a_2 {
    public final Context context;
    public final VenueGameBean game;
    public final z4.w_2 navController;
    public final LanneFenVm lanneFenVm;

    public VenueGameOpener(Context context, VenueGameBean venueGameBean, z4.w_2 navController, LanneFenVm lanneFenVm) {
        this.context = context;
        this.game = venueGameBean;
        this.navController = navController;
        this.lanneFenVm = lanneFenVm;
    }

    @Override
    public final Object invoke() {
        // Passes the captured context, game, navController and lanneFenVm to
        // VenueNav.lanneFen unchanged.
        VenueNav.lanneFen(this.context, this.game, this.navController, this.lanneFenVm);
        return b0_2.a;
    }
}
