/*
 * Re-runs LotteryRecordScreen with the NavController, count and offset it captured, passing the
 * composer it receives and returning Unit.
 */
package listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;

public final class ListingHeaderRenderer implements Function2 {
   public final NavController navController;
   public final int count;
   public final int offset;
   public final int flags;

   public ListingHeaderRenderer(NavController navController, int count, int offset, int flags) {
      this.navController = navController;
      this.count = count;
      this.offset = offset;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The caller's changed argument is unboxed and ignored. The stored flags with bit 0 set are
      // converted by updateChangedFlags; for example, 2 goes in as 3.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      LotteryRecordScreenKt.LotteryRecordScreen(this.navController, this.count, this.offset, composer, changed);
      return Unit.INSTANCE;
   }
}
