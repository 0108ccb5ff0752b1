package activity.checkin;

import androidx.lifecycle.f0_2;
import androidx.navigation.b_2;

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
        b_2 backStackEntry = navController.g();
        // Title and activityId are written before navigate; if g() or b() yields null, navigation
        // still happens without them.
        if (backStackEntry != null) {
            f0_2 savedStateHandle = backStackEntry.b();
            if (savedStateHandle != null) {
                savedStateHandle.d("奖励明细", "title");
                savedStateHandle.d(activityId, "activityId");
            }
        }
        route.navigate(navController);
        return Unit.INSTANCE;
    }

}
