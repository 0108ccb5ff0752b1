/*
 * Wraps one of three click handlers in a single no-argument function, chosen by the constructor
 * that ran: opening a venue game through VenueNav.lanneFen, launching a hot game through
 * LanneFenVm.launch, or starting a feedback submit. Each constructor sets kind to 0, 1 or 2 and
 * fills the shared context, payload, navigator and target fields, whose runtime types depend on
 * that kind. invoke switches on kind and casts the fields back, so a kind that does not match its
 * payload would fail with a ClassCastException.
 */
package app.home.venue;

import android.content.Context;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import app.callbacks.FeedbackRouteOrStateUpdate;

import app.venue2.VenueNav;

import com.dravitro.bean.HomeHotGameBean;
import com.dravitro.bean.VenueGameBean;
import com.dravitro.business.sport.bean.GameDetailParam;

import feedback2.FeedbackSubmit;
import feedback2.FeedbackViewModel;

import lannefen.LanneFenVm;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class GameClickAction implements kotlin.jvm.functions.Function0 {

    /**
     * Branch selector fixed by the constructor; any value other than 0 or 1 takes the feedback
     * branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Holds a VenueGameBean for kind 0, a HomeHotGameBean for kind 1 and the k1.k_2 dialogState
     * for kind 2.
     */
    public final Object payload;
    public final androidx.navigation.NavHostController navigator;
    /**
     * Holds the LanneFenVm for kinds 0 and 1 and the FeedbackViewModel for kind 2.
     */
    public final o0_2 target;

    public GameClickAction(Context context, VenueGameBean venueGameBean, androidx.navigation.NavHostController navController, LanneFenVm lanneFenVm) {
        this.kind = 0;
        this.context = context;
        this.payload = venueGameBean;
        this.navigator = navController;
        this.target = lanneFenVm;
    }

    public GameClickAction(LanneFenVm lanneFenVm, Context context, androidx.navigation.NavHostController navController, HomeHotGameBean hgb) {
        this.kind = 1;
        this.target = lanneFenVm;
        this.context = context;
        this.navigator = navController;
        this.payload = hgb;
    }

    public GameClickAction(k1.k_2 dialogState, FeedbackViewModel feedbackViewModel, Context context, androidx.navigation.NavHostController navController) {
        this.kind = 2;
        this.payload = dialogState;
        this.target = feedbackViewModel;
        this.context = context;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                VenueGameBean venueGameBean = (VenueGameBean) this.payload;
                VenueNav.lanneFen(this.context, venueGameBean, this.navigator, (LanneFenVm) this.target);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeHotGameBean hgb = (HomeHotGameBean) this.payload;
                String venue = hgb.venue;
                GameDetailParam gameDetailParam = null;
                // only this venue opens a specific game detail
                if (kotlin.jvm.internal.Intrinsics.areEqual(venue, "CRTY")) {
                    String league = hgb.league;
                    String leagueId = hgb.leagueId;
                    String gameId = hgb.gameId;
                    String gameType = hgb.gameType;
                    // The constructor takes gameId and gameType first, then league and leagueId,
                    // which is not the order they are read above.
                    gameDetailParam = new GameDetailParam(gameId, gameType, league, leagueId);
                }
                LanneFenVm.launch((LanneFenVm) this.target, this.context, this.navigator, hgb.venue, hgb.zhName, null, gameDetailParam, 80);
                return Unit.INSTANCE;
            }
            default: {
                ((k1.k_2) this.payload).o(false);
                FeedbackRouteOrStateUpdate callback = new FeedbackRouteOrStateUpdate(1, this.navigator);
                FeedbackViewModel saverVM = (FeedbackViewModel) this.target;
                Context ctx = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "context");
                MutableState localFeedbackState = saverVM.submitting;
                // ignore repeated submits while one is running
                if (!(Boolean) localFeedbackState.getValue()) {
                    localFeedbackState.setValue(true);
                    ek.g_2.c(p0_2.a(saverVM), null, null, new FeedbackSubmit(saverVM, ctx, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
