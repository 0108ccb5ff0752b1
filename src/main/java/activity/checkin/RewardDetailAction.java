/*
 * Click callback that opens the award check-in record screen for one activity. Before navigating,
 * it stores a title and the activity id in the saved state of the current entry of the main
 * NavHostController.
 */
package activity.checkin;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.ui.route.MainNavGraphKt;
import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class RewardDetailAction implements Function0 {
    public final int activityId;

    public RewardDetailAction(int activityId) {
        this.activityId = activityId;
    }

    @Override
    public final Object invoke() {
        Route route = Route.AwardCheckInRecordRoute.INSTANCE;
        NavHostController navController = MainNavGraphKt.getMainNavHostController();
        // The values land on the entry that is current before navigate, which becomes the previous
        // entry. With no current entry, navigation still happens without them.
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("title", "奖励明细");
                savedStateHandle.set("activityId", activityId);
            }
        }
        route.navigate(navController);
        return Unit.INSTANCE;
    }

}
