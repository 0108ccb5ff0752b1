/*
 * Fills a paging list with one leading spacer item, then with one row per item that the refresh
 * controller reports. Each row is drawn by a SettleItemRenderer built from the controller, the
 * view model, the enabled flag and the NavController. The rows are wrapped in a ComposableLambda
 * and share the ITEM_SPAN setting.
 */
package app.settle.ui;

import app.cashout.BettingOrderState;
import app.cashout.PagingDefaults;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import paging.RefreshController;

public final class SettlementPagingContent implements Function2 {
   public final SettleBetRecordVm item;
   public final boolean enabled;
   public final NavController state;

   public SettlementPagingContent(SettleBetRecordVm item, boolean enabled, NavController state) {
      this.item = item;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      BettingOrderState listScope = (BettingOrderState) receiver;
      RefreshController items = (RefreshController) argument;
      // Both arguments are null-checked before anything is added, so a missing scope or controller
      // fails here and not partway through the list.
      Intrinsics.checkNotNullParameter(listScope, "$this$BasePagingListView");
      Intrinsics.checkNotNullParameter(items, "it");
      BettingOrderState.item$default(listScope, null, null, RecordComposables.spacerItem, 7);
      // The count is read once per invocation. If the controller reports 0, only the spacer is
      // added.
      int count = items.getItemCount();
      boolean enabled = this.enabled;
      NavController state = this.state;
      SettleBetRecordVm item = this.item;
      SettleItemRenderer renderer = new SettleItemRenderer(items, item, enabled, state);
      ComposableLambda lambda = new ComposableLambda(-52269909, renderer, true);
      listScope.items(count, null, null, PagingDefaults.ITEM_SPAN, lambda);
      return Unit.INSTANCE;
   }
}
