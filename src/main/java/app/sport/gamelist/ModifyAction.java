/*
 * A navigation action chosen by kind. Kind 0 pops the controller's back stack and discards the
 * result. Any other kind opens the lock settings route in MODIFY mode through
 * navigateWithLockMode. Both return Unit.
 */
package app.sport.gamelist;

import kotlin.jvm.functions.Function0;

import app.ui.route.Route;

import kotlin.Unit;

import app.lock.LockSettingsMode;

public final class ModifyAction implements Function0 {
    public final int kind;
    public final androidx.navigation.NavHostController navController;

    public ModifyAction(androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                Route.LockSettingsRoute.INSTANCE.navigateWithLockMode(this.navController, LockSettingsMode.MODIFY);
                return Unit.INSTANCE;
        }
    }
}
