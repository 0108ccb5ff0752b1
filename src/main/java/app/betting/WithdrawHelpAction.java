/*
 * Four actions selected by kind. Kind 0 sets a betting order's stake to its minimum and then runs
 * a callback. Kind 1 opens withdrawal help depending on the current pager page, kind 2 applies a
 * date-range choice to a filter, and any other kind marks trade records initialized and opens the
 * deposit route.
 */
package app.betting;

import app.model.DateRange;
import app.categorychips.DateFilter;
import web.NavigationHelper;
import app.ui.route.Route;
import app.trade.ui.TradeRecordVm;

import com.dravitro.business.sport.api.cr.BettingOrder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawHelpAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public WithdrawHelpAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BettingOrder bettingOrder = (BettingOrder) this.target;
                // A null order skips the stake change, but the callback still runs.
                if (bettingOrder != null) {
                    bettingOrder.setStake(bettingOrder.getMinStake());
                }
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 1:
                int type = ((androidx.compose.foundation.pager.PagerState) this.target).getCurrentPage();
                androidx.navigation.NavHostController navHost = (androidx.navigation.NavHostController) this.argument;
                // Page 0 opens the built-in withdraw help; any other page opens the web page at
                // /help/helpWithdrawal with the given title, two false flags, null and an empty
                // list.
                if (type == 0) {
                    NavigationHelper.INSTANCE.openWithdrawHelp(navHost);
                } else {
                    NavigationHelper assetRouter = NavigationHelper.INSTANCE;
                    Intrinsics.checkNotNullParameter(navHost, "nav");
                    assetRouter.openWebPage(navHost, "取款教程", "/help/helpWithdrawal", false, false, null, new ArrayList<>());
                }
                return Unit.INSTANCE;
            case 2:
                DateRange customize = DateRange.Customize;
                DateRange range = (DateRange) this.target;
                DateFilter viewModel = (DateFilter) this.argument;
                // Choosing Customize opens the start picker only when the current preset is not
                // already Customize, and the preset is left unchanged.
                if (range == customize) {
                    DateRange selected = viewModel.getSelectedPreset();
                    if (selected != customize) {
                        viewModel.setStartPickerVisible(true);
                    }
                } else {
                    // A fixed range is stored as the preset, custom-range mode is turned off, and
                    // the filter is dismissed.
                    viewModel.setSelectedPreset(range);
                    viewModel.setCustomRange(false);
                    viewModel.dismiss();
                }
                return Unit.INSTANCE;
            default:
                TradeRecordVm viewModel2 = (TradeRecordVm) this.target;
                // Initialized is set to true before navigating to the deposit route.
                viewModel2.setInitialized(true);
                Route.DepositRoute.INSTANCE.navigate((androidx.navigation.NavHostController) this.argument);
                return Unit.INSTANCE;
        }
    }
}
