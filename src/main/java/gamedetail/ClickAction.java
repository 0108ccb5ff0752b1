/*
 * No-argument click handler that runs one of five actions chosen by kind, each pairing an owner
 * with one argument. The actions lock orientation on a game detail screen, select a league and
 * refresh sport results, reload a feedback order list, open the site link, or start a venue
 * launch. The second constructor fixes kind 3. The first accepts any pair and leaves the matching
 * to the casts in invoke.
 */
package gamedetail;

import android.content.Context;

import androidx.lifecycle.o0_2;

import app.callbacks.StateSetterLambda;

import app.home2.SportHomeVm;

import app.util2.ContextUtils;

import com.dravitro.bean.FeedbackBillNo;

import com.dravitro.bean.PreInfo;

import com.dravitro.business.sport.bean.FilterLeagueBean;

import d1.s_2;

import feedback2.FeedbackViewModel;

import kotlin.jvm.functions.Function0;

import jh.Intrinsics;

import lannefen.LanneFenVm;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * owner and argument change type with kind: 0 GameDetailVm/Context, 1
 * SportHomeVm/FilterLeagueBean, 2 FeedbackViewModel/MutableState, 3 PreInfo/Context, any other
 * LanneFenVm/Context.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ClickAction(int kind, o0_2 owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((GameDetailVm) this.owner).lockOrientation((Context) this.argument, true);
                return Unit.INSTANCE;
            case 1:
                SportHomeVm sportHomeVm = (SportHomeVm) this.owner;
                FilterLeagueBean filterLeagueBean = (FilterLeagueBean) this.argument;
                // A null item throws here, before selectedLeague is written or refreshResult is
                // called.
                Intrinsics.checkNotNullParameter(filterLeagueBean, "item");
                sportHomeVm.selectedLeague.setValue(filterLeagueBean);
                sportHomeVm.refreshResult();
                return Unit.INSTANCE;
            case 2:
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.owner;
                // The query is cleared first. If billNo holds a value, the query becomes its
                // billNo and orderList is cleared and given that one entry. Otherwise orderList is
                // left untouched before requestOrderList runs.
                feedbackViewModel.setQuery("");
                FeedbackBillNo feedbackBillNo = (FeedbackBillNo) feedbackViewModel.billNo.getValue();
                if (feedbackBillNo != null) {
                    feedbackViewModel.setQuery(feedbackBillNo.billNo);
                    s_2 orderList = feedbackViewModel.orderList;
                    orderList.clear();
                    orderList.add(feedbackBillNo);
                }
                // The MutableState argument is wrapped in a StateSetterLambda and handed to
                // requestOrderList.
                feedbackViewModel.requestOrderList(new StateSetterLambda(1, (MutableState) this.argument));
                return Unit.INSTANCE;
            case 3:
                String link = ((PreInfo) this.owner).siteBaseConfig.link;
                ContextUtils.openUrl((Context) this.argument, link);
                return Unit.INSTANCE;
            default:
                LanneFenVm lanneFenVm = (LanneFenVm) this.owner;
                Context context = (Context) this.argument;
                Intrinsics.checkNotNullParameter(context, "context");
                NavHostController navController = lanneFenVm.nav;
                // nav is a late-initialized property. If it was never set, this throws an
                // uninitialized-property error naming mNav rather than passing null on to
                // startLaunch.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNav");
                    throw null;
                }
                lanneFenVm.startLaunch(context, navController, lanneFenVm.venueEnName, lanneFenVm.venueCnName, lanneFenVm.gameCode, lanneFenVm.gameDetailParam, true);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 3, so invoke opens preInfo's site link using this context.
     */
    public ClickAction(Context context, PreInfo preInfo) {
        this.kind = 3;
        this.argument = context;
        this.owner = preInfo;
    }
}
