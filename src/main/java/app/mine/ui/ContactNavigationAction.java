/*
 * No-argument callback bound to a navigation controller that opens one of two routes chosen by the
 * kind code given at construction. Kind 0 opens the password-change route; any other value opens
 * the contact-us route after storing a title string in the current back stack entry's saved state.
 */
package app.mine.ui;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavBackStackEntry;

import app.ui.route.Route;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ContactNavigationAction implements Function0 {
    public final int kind;
    public final NavHostController host;

    public ContactNavigationAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.host = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Route.ModifyPasswordRoute.INSTANCE.navigate(this.host);
                return Unit.INSTANCE;
            default:
                Route route = Route.ContactUsRoute.INSTANCE;
                route.getClass();
                NavHostController controller = this.host;
                // The title goes onto the entry that is current before navigating, not onto the
                // new destination; with no current entry or no saved-state handle the title is
                // skipped but navigation still runs.
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle savedState = entry.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("title", "\u8054\u7cfb\u6211\u4eec");
                    }
                }
                route.navigate(controller);
                return Unit.INSTANCE;
        }
    }
}
