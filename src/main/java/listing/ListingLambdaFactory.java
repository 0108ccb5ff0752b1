/*
 * Serves two unrelated roles chosen by id. Id 0 fills a paging list scope with one
 * OrderItemContent row per item that the refresh controller reports, wrapped in a ComposableLambda
 * with the shared ITEM_SPAN. Any other id acts as a Koin factory body that ignores its parameters
 * and returns a new DetailsRepository.
 */
package listing;

import app.cashout.BettingOrderState;
import app.cashout.PagingDefaults;
import composable.ComposableLambda;
import kotlin.Unit;
import data.details.DetailsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import paging.RefreshController;

public final class ListingLambdaFactory implements Function2 {
   public final int id;

   public ListingLambdaFactory(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      // The id decides how receiver and argument are cast, so passing the wrong kinds of objects
      // for the chosen id fails with ClassCastException.
      switch (this.id) {
         case 0: {
            BettingOrderState listScope = (BettingOrderState) receiver;
            RefreshController items = (RefreshController) argument;
            Intrinsics.checkNotNullParameter(listScope, "$this$BasePagingListView");
            Intrinsics.checkNotNullParameter(items, "it");
            // The row count is taken at call time. A count of 0 adds no rows at all, not even a
            // spacer.
            int count = items.getItemCount();
            OrderItemContent content = new OrderItemContent(items);
            ComposableLambda lambda = new ComposableLambda(1074919293, content, true);
            listScope.items(count, null, null, PagingDefaults.ITEM_SPAN, lambda);
            return Unit.INSTANCE;
         }
         default: {
            Scope scope = (Scope) receiver;
            ParametersHolder holder = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(holder, "it");
            // A fresh repository is created on every resolution, so no instance is shared between
            // injections.
            return new DetailsRepository();
         }
      }
   }
}
