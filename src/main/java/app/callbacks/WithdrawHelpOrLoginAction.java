/*
 * No-argument callback on a NavController: tag 0 opens the withdrawal help page through the
 * navigation helper, tag 1 pops the back stack, and any other tag asks the user session helper to
 * make sure the user is logged in.
 */
package app.callbacks;

import java.util.ArrayList;

import androidx.navigation.NavController;
import web.NavigationHelper;
import app.userdata.UserSessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawHelpOrLoginAction implements Function0 {
    private final int tag;
    private final NavController nav;

    public WithdrawHelpOrLoginAction(NavController nav, int tag) {
        this.tag = tag;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                NavigationHelper helper = NavigationHelper.INSTANCE;
                NavController nav = this.nav;
                Intrinsics.checkNotNullParameter(nav, "nav");
                ArrayList extra = new ArrayList();
                // Passes a fixed Chinese title and the help path, with both flags false, no extra
                // value and an empty list.
                helper.openWebPage(
                        nav, "取款教程", "/help/helpWithdrawal", false, false, null, extra
                );
                return Unit.INSTANCE;
            }
            case 1: {
                this.nav.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                // Both flags are passed as false.
                UserSessionKt.ensureLoggedIn(this.nav, false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
