/*
 * Adds one RecordItemContent row per item that the refresh controller reports to the paging list
 * scope. All rows share the ITEM_SPAN setting and are wrapped in a ComposableLambda.
 */
package listing;

import app.cashout.BettingOrderState;
import app.cashout.PagingDefaults;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import paging.RefreshController;

public final class ListingPagingContent implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object argument) {
      BettingOrderState listScope = (BettingOrderState) receiver;
      RefreshController items = (RefreshController) argument;
      // Both arguments are null-checked before any row is added.
      Intrinsics.checkNotNullParameter(listScope, "$this$BasePagingListView");
      Intrinsics.checkNotNullParameter(items, "it");
      // The count is read at call time, so rows appended to the controller later need another
      // invocation. With 0, no rows are added.
      int count = items.getItemCount();
      RecordItemContent content = new RecordItemContent(items);
      ComposableLambda lambda = new ComposableLambda(-559673224, content, true);
      listScope.items(count, null, null, PagingDefaults.ITEM_SPAN, lambda);
      return Unit.INSTANCE;
   }
}
