/*
 * Five actions selected by kind. Kind 0 opens a league or game-detail page for a betting order,
 * kind 1 starts a scroll-to-bottom coroutine for chat, and kind 2 toggles a game's tag. Kind 3
 * resolves a scoped Koin instance and returns it rather than Unit, and any other kind starts cache
 * clearing unless it is already running.
 */
package app.betting;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.chat.ChatVm;
import chat.ui.ScrollToBottomCoroutine;
import app.ui.route.Route;
import app.settings.ClearCacheTask;
import setting.SettingsVm;

import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.sport.bean.GameBean;
import com.dravitro.business.sport.bean.GameDetailParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.ScopedInstanceFactory;

public final class BettingOrderTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BettingOrderTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.kind;
        Object capturedField = this.argument;
        Object outerField = this.target;
        switch (switchingField) {
            case 0:
                BettingOrder bettingOrder = (BettingOrder) outerField;
                String eventId = bettingOrder.handicap.eventId;
                // Navigation happens only when eventId and leagueId are both non-empty; otherwise
                // the call returns with no effect.
                if (eventId.length() > 0) {
                    String leagueId = bettingOrder.handicap.leagueId;
                    if (leagueId.length() > 0) {
                        // An empty matchId selects the league-level champion route with venue
                        // type, league id and sport id; any non-empty matchId opens game detail.
                        if (bettingOrder.handicap.matchId.length() == 0) {
                            Route.ChampainDetailRoute.INSTANCE.navigateWithLeague((androidx.navigation.NavHostController) capturedField, bettingOrder.handicap.venueType, leagueId, bettingOrder.handicap.sportId);
                        } else {
                            // The detail parameter is built from eventId; matchId only decides
                            // which route is used.
                            GameDetailParam gameDetailParam = new GameDetailParam(bettingOrder.handicap.eventId, leagueId, bettingOrder.handicap.sportId, bettingOrder.handicap.venueType);
                            Route.GameDetailRoute.INSTANCE.navigateWithGameDetail((androidx.navigation.NavHostController) capturedField, gameDetailParam);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Passes target, two nulls, a ScrollToBottomCoroutine built for the ChatVm, and 3
                // to ek.g_2.c.
                ek.g_2.c((jk.c_2) outerField, null, null, new ScrollToBottomCoroutine((ChatVm) capturedField, null), 3);
                return Unit.INSTANCE;
            case 2:
                GameBean oldItem = (GameBean) outerField;
                // Toggles the tag. If the tag name is "A" and the new item's datetime is "A", the
                // tag is cleared to an empty string; if the tag is empty, it takes the datetime.
                if (Intrinsics.areEqual(oldItem.getTagName(), ((GameBean) capturedField).getDatetime())) {
                    oldItem.tagNameState.setValue("");
                } else {
                    oldItem.tagNameState.setValue(((GameBean) capturedField).getDatetime());
                }
                return Unit.INSTANCE;
            case 3:
                // The only branch that returns something other than Unit: it returns the instance
                // resolved for the given context.
                return ScopedInstanceFactory.a((ScopedInstanceFactory) outerField, (ResolutionContext) capturedField);
            default:
                SettingsVm viewModel = (SettingsVm) outerField;
                Context context = (Context) capturedField;
                androidx.compose.runtime.MutableState cleanStatus = viewModel.cleanStatus;
                // Start cleaning only when it is not already running
                if (!Intrinsics.areEqual((String) cleanStatus.getValue(), "清理中...")) {
                    // The status is set before the coroutine launches, so a second tap already
                    // sees the in-progress text and skips the launch.
                    cleanStatus.setValue("清理中...");
                    // ClearCacheTask gets the view model and context and runs in the view model's
                    // scope.
                    ek.g_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ClearCacheTask(viewModel, context, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
