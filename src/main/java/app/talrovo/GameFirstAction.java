/*
 * Runs the action for a first-game entry by branching on its action type. Type 1 calls
 * VenueNav.navigateHome with a second argument of 0. Type 2 passes the stored index, the entry's
 * actionId and the entry itself to the ContentSlot callback. Any other type does nothing.
 */
package app.talrovo;

import app.venue2.VenueNav;

import kotlin.Unit;

import com.dravitro.api.GameFirstInfo;

import functions.ContentSlot;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class GameFirstAction implements Function0 {
    public final GameFirstInfo info;
    public final NavController navController;
    public final ContentSlot callback;
    public final int index;

    public GameFirstAction(GameFirstInfo gameFirstInfo, NavController navController, ContentSlot contentSlot, int index) {
        this.info = gameFirstInfo;
        this.navController = navController;
        this.callback = contentSlot;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        GameFirstInfo info = this.info;
        if (info.getActionType() == 1) {
            VenueNav.navigateHome(this.navController, 0);
        } else if (info.getActionType() == 2) {
            this.callback.invoke(Integer.valueOf(this.index), info.actionId, info);
        }
        return Unit.INSTANCE;
    }
}
