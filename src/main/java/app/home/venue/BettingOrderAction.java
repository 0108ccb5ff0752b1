/*
 * Five unrelated zero-argument actions share one Function0, selected by kind, each casting the
 * single target to the type its branch expects. Kinds 0, 1, 3 and any value above 3 or below 0
 * cause a side effect on a view model or order and return Unit. Kind 2 instead returns a value, a
 * GameBean taken from the target game's scoreBeanList or null, so callers using that kind must
 * treat the result as nullable.
 */
package app.home.venue;

import app.homeview.HomeViewModel;
import app.ui.venue.EgameSearchVm;

import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.sport.bean.GameBean;

import d1.a0_2;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import setting.SettingsVm;

public final class BettingOrderAction implements Function0 {

    public final int kind;

    public final Object target;

    public BettingOrderAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HomeViewModel homeViewModel = (HomeViewModel) target;
                homeViewModel.refreshPreInfo();
                return Unit.INSTANCE;
            }
            case 1: {
                BettingOrder bettingOrder = (BettingOrder) target;
                // Storing false ends the order's refreshing state.
                Boolean isRefreshing = Boolean.FALSE;
                bettingOrder.isRefreshing.setValue(isRefreshing);
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns the last scoreBeanList entry for which kotlin.jvm.internal.Intrinsics.a holds on its datetime
                // and this game's tag name. It returns null when the tag name is empty or no entry
                // qualifies. getTagName() must not be null.
                GameBean game = (GameBean) target;
                int length = game.getTagName().length();
                GameBean match = null;
                if (length > 0) {
                    ListIterator iterator = game.scoreBeanList.listIterator();
                    // walks the whole list, so the last matching entry wins
                    while (true) {
                        // scoreBeanList must hand out an a0_2 iterator, or this cast throws
                        // ClassCastException.
                        a0_2 snapshotIterator = (a0_2) iterator;
                        if (!snapshotIterator.hasNext()) {
                            return match;
                        }
                        GameBean candidate = (GameBean) snapshotIterator.next();
                        // Example: tag name "A" and entries with datetimes "A", "B", "A" give the
                        // third entry, since a later match overwrites an earlier one.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getDatetime(), game.getTagName())) {
                            match = candidate;
                        }
                    }
                }
                // Reached only when the tag name is empty, so the result is null.
                return match;
            }
            case 3: {
                EgameSearchVm searchVm = (EgameSearchVm) target;
                // An empty string clears the search query.
                searchVm.query.setValue("");
                return Unit.INSTANCE;
            }
            default: {
                SettingsVm settingsVm = (SettingsVm) target;
                settingsVm.checkUpdate(true);
                return Unit.INSTANCE;
            }
        }
    }
}
