/*
 * Three small UI actions selected by kind. Kind 0 moves a betting order's stake to its maximum and
 * then runs a callback, and kind 1 stores a selected game category and reloads games. Any other
 * kind copies a share view model's text and shows a toast.
 */
package app.betting;

import app.share.ShareViewModel;
import app.ui.ErrorViews;

import com.dravitro.business.sport.api.cr.BettingOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BettingOrderAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BettingOrderAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BettingOrder bettingOrder = (BettingOrder) this.target;
                // A null order skips the stake change, but the callback in argument still runs.
                if (bettingOrder != null) {
                    bettingOrder.setStake(bettingOrder.getMaxStake());
                }
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 1:
                app.ui.venue.EgameViewModel egameViewModel = (app.ui.venue.EgameViewModel) this.target;
                app.data.PageState pageState = (app.data.PageState) this.argument;
                // A null page state fails here with an exception before the view model is touched.
                Intrinsics.checkNotNullParameter(pageState, "<set-?>");
                egameViewModel.selectedCategory.setValue(pageState);
                // The category is stored before loadGames(true) is called.
                egameViewModel.loadGames(true);
                return Unit.INSTANCE;
            default:
                // Wraps the share view model's current text in an n2.b_2 built with null and 6,
                // passes it to c on target, then shows a toast.
                n2.b_2 clipboardContent = new n2.b_2((String) ((ShareViewModel) this.argument).text.getValue(), null, 6);
                f2.b2_2 clipboardManager = (f2.b2_2) this.target;
                clipboardManager.c(clipboardContent);
                ErrorViews.showToast("复制成功");
                return Unit.INSTANCE;
        }
    }
}
