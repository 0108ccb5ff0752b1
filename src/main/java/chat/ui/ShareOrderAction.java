/*
 * Runs one of two no-argument actions, picked by kind. Kind 0 copies the legs of a shared order
 * into the bet slip and then opens the betting route. It first drops every leg that matches an
 * order already in BettingViewModel.sharedOrders, then turns each remaining leg into a
 * HandicapItemBean and adds it through OrderAdder. Any other kind passes the data of a
 * PagingResult.Success to the captured function.
 */
package chat.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.betting.BettingViewModel;
import app.ui.route.Route;
import app.util2.PagingResult;

import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.sport.api.cr.SettleParlayItem;
import com.dravitro.business.sport.bean.HandicapItemBean;
import com.dravitro.business.sport.chat.vm.ShareOrder;

import d1.a0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ShareOrderAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ShareOrderAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.owner;
        Object obj2 = this.payload;
        switch (this.kind) {
            case 0:
                ParcelableSnapshotMutableState parcelableSnapshotMutableState = BettingViewModel.popupOffset;
                NavHostController navController = (NavHostController) obj;
                ShareOrder shareOrder = (ShareOrder) obj2;
                // The shareOrder must be non-null; a null throws before anything is added or any
                // navigation happens.
                Intrinsics.checkNotNullParameter(shareOrder, "shareOrder");
                // Keep only the shared legs that are not already in the bet slip
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : shareOrder.parlayItems) {
                    SettleParlayItem settleParlayItem = (SettleParlayItem) obj3;
                    // A fresh iterator over sharedOrders is taken for every leg, and the scan runs
                    // to the end even after a match, so each leg is compared with every order in
                    // the slip.
                    ListIterator listIterator = BettingViewModel.sharedOrders.listIterator();
                    boolean alreadyAdded = false;
                    while (true) {
                        a0_2 listIteratorImpl = (a0_2) listIterator;
                        if (!listIteratorImpl.hasNext()) {
                            break;
                        }
                        BettingOrder bettingOrder = (BettingOrder) listIteratorImpl.next();
                        // A leg counts as already added only when its match id, market id, play
                        // type and option name all equal an existing handicap item's. For example,
                        // the same match and market with a different option name is still added.
                        if (Intrinsics.areEqual(bettingOrder.handicapItem.matchId, settleParlayItem.matchId)) {
                            HandicapItemBean handicapItemBean = bettingOrder.handicapItem;
                            if (Intrinsics.areEqual(handicapItemBean.marketId, settleParlayItem.marketId) && Intrinsics.areEqual(handicapItemBean.playType, settleParlayItem.playType) && Intrinsics.areEqual(handicapItemBean.optionName, settleParlayItem.optionName)) {
                                alreadyAdded = true;
                            }
                        }
                    }
                    if (!alreadyAdded) {
                        arrayList.add(obj3);
                    }
                }
                // All filtering is finished before anything is added, so legs are never compared
                // with each other; two identical legs in one shared order are both added.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    SettleParlayItem settleParlayItem2 = (SettleParlayItem) it.next();
                    // Each leg is added with both position arguments set to 0. Its home and away
                    // team names are joined with one space for the bean's seventh argument; for
                    // example, "A" and "B" give "A B".
                    ParcelableSnapshotMutableState parcelableSnapshotMutableState2 = BettingViewModel.popupOffset;
                    // 16384 marks the fifteenth constructor argument as defaulted
                    BettingViewModel.OrderAdder.addOrder(0L, 0L, new HandicapItemBean(settleParlayItem2.sportType, settleParlayItem2.playType, settleParlayItem2.leagueName, settleParlayItem2.marketName, settleParlayItem2.optionName, settleParlayItem2.odds, settleParlayItem2.homeTeam + " " + settleParlayItem2.awayTeam, settleParlayItem2.handicap, settleParlayItem2.period, settleParlayItem2.score, settleParlayItem2.startTime, settleParlayItem2.matchId, settleParlayItem2.marketId, settleParlayItem2.optionId, null, 16384, null));
                }
                // Navigation happens even when every leg was already in the slip and nothing was
                // added.
                Route.BettingRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            default:
                // The cast assumes a Success result; any other PagingResult throws a
                // ClassCastException here, and the function is never called.
                Object obj4 = ((PagingResult.Success) ((PagingResult) obj2)).data;
                ((Function1) obj).invoke(obj4);
                return Unit.INSTANCE;
        }
    }
}
