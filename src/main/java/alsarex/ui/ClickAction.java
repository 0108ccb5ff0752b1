package alsarex.ui;

import app.ui.route.Route;

import com.dravitro.api.TalroVoTaskApi;
import com.dravitro.business.activity.alsarex.GiftItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;

/**
 * Shared click action that depends on kind. For 0, the payload goes as a GiftItem to the Function1
 * in target. For any other value, target is a NavHostController and the payload is a NormalActivityDetailBean.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickAction(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function1)this.target).invoke((GiftItem)this.payload);
                break;
            }
            default: {
                final Route.ApplyRecordRoute route = Route.ApplyRecordRoute.INSTANCE;
                final NavHostController navController = (NavHostController)this.target;
                // The activity is the one the detail page was opened with, kept in the entry before it.
                final androidx.navigation.NavBackStackEntry openerEntry = navController.getPreviousBackStackEntry();
                final Integer activityId = openerEntry == null ? null : openerEntry.getSavedStateHandle().<Integer>get("activityId");
                // hands the activity id to the destination through the saved state of the back stack entry
                final androidx.navigation.NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
                // If there is no entry or no saved state, the value is skipped, but navigation
                // still happens.
                if (backStackEntry != null) {
                    final androidx.lifecycle.SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("activityId", activityId);
                    }
                }
                route.navigate(navController);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
