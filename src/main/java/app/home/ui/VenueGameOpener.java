/*
 * Function0 that, when run, hands the game captured at construction to VenueNav.lanneFen together
 * with its context, navigation controller and LanneFenVm, then returns Unit. All four values are
 * captured once, so every call repeats the same request for the same game.
 */
package app.home.ui;

import android.content.Context;

import app.venue2.VenueNav;

import com.dravitro.bean.VenueGameBean;

import lannefen.LanneFenVm;

import kotlin.Unit;

public final class VenueGameOpener implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final VenueGameBean game;
    public final androidx.navigation.NavHostController navController;
    public final LanneFenVm lanneFenVm;

    public VenueGameOpener(Context context, VenueGameBean venueGameBean, androidx.navigation.NavHostController navController, LanneFenVm lanneFenVm) {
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
        return Unit.INSTANCE;
    }
}
