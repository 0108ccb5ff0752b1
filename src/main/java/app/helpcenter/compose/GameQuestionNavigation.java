/*
 * Opens the help-game detail route for one question. invoke serialises the question to JSON with a
 * Moshi adapter. It stores the category name and that JSON under the keys categoryName and
 * questionJson in the SavedStateHandle of the current back stack entry. It then navigates through
 * Route.HelpGameDetailRoute.
 */
package app.helpcenter.compose;

import androidx.lifecycle.SavedStateHandle;

import com.dravitro.api.CommonKt;
import com.dravitro.business.activity.helpCenter.game.GameQuestion;

import app.ui.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class GameQuestionNavigation implements Function0 {
    public final NavHostController navController;
    public final GameQuestion question;
    public final String categoryName;

    public GameQuestionNavigation(NavHostController navController, GameQuestion question, String categoryName) {
        this.navController = navController;
        this.question = question;
        this.categoryName = categoryName;
    }

    @Override
    public final Object invoke() {
        Route.HelpGameDetailRoute target = Route.HelpGameDetailRoute.INSTANCE;
        GameQuestion q = this.question;
        String payload = CommonKt.moshi.adapter(GameQuestion.class).toJson(q);
        NavHostController nav = this.navController;
        String title = this.categoryName;
        // Hand the category and serialized question to the detail screen via the saved state.
        androidx.navigation.NavBackStackEntry backEntry = nav.getCurrentBackStackEntry();
        // The values are stored on the entry that is current before navigate runs, because once
        // the new route is pushed that entry is no longer current. If there is no current entry,
        // nothing is stored but navigation still happens.
        if (backEntry != null) {
            SavedStateHandle handle = backEntry.getSavedStateHandle();
            if (handle != null) {
                handle.set("categoryName", title);
                handle.set("questionJson", payload);
            }
        }
        target.navigate(nav);
        return Unit.INSTANCE;
    }
}
