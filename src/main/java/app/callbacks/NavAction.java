/*
 * Navigation action bound to a NavController. Kind 2 opens personal info for a logged-in user and
 * starts login otherwise. Kind 1 opens withdraw help. Any other kind pops the back stack.
 */
package app.callbacks;

import app.ui.route.Route;
import app.userdata.UserSessionKt;
import web.NavigationHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class NavAction implements Function0 {
    public final NavController navigator;
    public final int kind;

    public NavAction(NavController navController, int n2) {
        this.kind = n2;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                // Login state is read when the action runs, not when it is built, so one instance
                // can take either path.
                if (UserSessionKt.isLoggedIn()) {
                    Route.PersonalInfoRoute.INSTANCE.navigate(this.navigator);
                    return Unit.INSTANCE;
                }
                UserSessionKt.ensureLoggedIn(this.navigator, false, false);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationHelper.INSTANCE.openWithdrawHelp(this.navigator);
                return Unit.INSTANCE;
            }
        }
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
