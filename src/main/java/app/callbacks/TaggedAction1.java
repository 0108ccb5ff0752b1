package app.callbacks;

import java.util.ArrayList;

import app.navigation.AppNavController;
import web.NavigationHelper;
import app.userdata.UserSessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks its action by tag: 0 opens the withdrawal help page, 1 pops the back stack, and any other
 * tag runs the login check.
 */
public final class TaggedAction1 implements Function0 {
    private final int tag;
    private final AppNavController nav;

    public TaggedAction1(AppNavController nav, int tag) {
        this.tag = tag;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                NavigationHelper helper = NavigationHelper.instance;
                AppNavController nav = this.nav;
                Intrinsics.checkNotNullParameter(nav, "nav");
                // A new, empty extras list is built on each call.
                ArrayList extra = new ArrayList();
                NavigationHelper.openWebPage(
                        helper, nav, "取款教程", extra, "/help/helpWithdrawal", false, false, null, 224
                );
                return Unit.INSTANCE;
            }
            case 1: {
                this.nav.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                // Only the nav controller is passed; the other arguments are fixed.
                UserSessionKt.ensureLoggedIn(this.nav, false, false, 7);
                return Unit.INSTANCE;
            }
        }
    }
}
