/*
 * No-argument action on a NavController. Kind 1 starts login for a logged-out user and does
 * nothing for a logged-in one. Every other kind pops the back stack.
 */
package app.callbacks;

import app.userdata.UserSessionKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class LoginOrBackAction implements Function0 {
    public final NavController navigator;
    public final int kind;

    public LoginOrBackAction(NavController navController, int n) {
        this.kind = n;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                if (!UserSessionKt.isLoggedIn()) {
                    UserSessionKt.ensureLoggedIn(this.navigator, false, false);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        // This is reached for every kind other than 1, including 0.
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
