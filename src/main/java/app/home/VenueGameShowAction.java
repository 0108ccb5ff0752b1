package app.home;

import android.content.Context;

import com.dravitro.bean.VenueGameBean;

import lannefen.LanneFenVm;

import app.venue2.VenueNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same call as VenueGameDetailAction. It opens the captured game and keeps the Context while the
 * action is held.
 */
public final class VenueGameShowAction implements Function0 {
    public final Context context;
    public final VenueGameBean game;
    public final androidx.navigation.NavHostController callbacks;
    public final LanneFenVm onClick;

    public VenueGameShowAction(Context context, VenueGameBean game, androidx.navigation.NavHostController callbacks, LanneFenVm onClick) {
        this.context = context;
        this.game = game;
        this.callbacks = callbacks;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        VenueNav.lanneFen(context, game, callbacks, onClick);
        return Unit.INSTANCE;
    }
}
