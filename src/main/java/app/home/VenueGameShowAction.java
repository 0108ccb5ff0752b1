/*
 * A no-argument action that passes its stored context, game, navController and lanneFenVm to
 * VenueNav.lanneFen and returns Unit. It makes the same call as VenueGameDetailAction, and since
 * nothing changes between calls, invoking it twice makes that call twice.
 */
package app.home;

import android.content.Context;

import com.dravitro.bean.VenueGameBean;

import lannefen.LanneFenVm;

import app.venue2.VenueNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VenueGameShowAction implements Function0 {
    public final Context context;
    public final VenueGameBean game;
    public final androidx.navigation.NavHostController navController;
    public final LanneFenVm lanneFenVm;

    public VenueGameShowAction(Context context, VenueGameBean game, androidx.navigation.NavHostController navController, LanneFenVm lanneFenVm) {
        this.context = context;
        this.game = game;
        this.navController = navController;
        this.lanneFenVm = lanneFenVm;
    }

    @Override
    public final Object invoke() {
        VenueNav.lanneFen(context, game, navController, lanneFenVm);
        return Unit.INSTANCE;
    }
}
