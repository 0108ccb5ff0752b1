/*
 * A no-argument navigation callback whose action is fixed by label at construction: label 0 pops
 * the back stack, and any other label resets the lock through LockSettingsViewModel's companion
 * before calling ensureLoggedIn with the same controller.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import app.lock.LockSettingsViewModel;
import app.userdata.UserSessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class SwitchableAction implements Function0 {
    public final int label;
    public final NavHostController $navController;

    public SwitchableAction(NavHostController navController, int i) {
        this.label = i;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        NavHostController navController = this.$navController;
        // Only label 0 pops; every other value, negatives included, takes the default branch.
        switch (this.label) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                MutableState state = LockSettingsViewModel.state;
                // The reset runs before ensureLoggedIn, in that order, on every non-zero label.
                LockSettingsViewModel.Companion.resetLock();
                UserSessionKt.ensureLoggedIn(navController, true, false);
                return Unit.INSTANCE;
        }
    }
}
