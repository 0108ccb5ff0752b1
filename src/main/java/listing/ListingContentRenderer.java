/*
 * Repeats a recordTabs call with the captured NavController, count and offset, handing it the
 * current composer and a changed value derived from the stored flags.
 */
package listing;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;

public final class ListingContentRenderer implements Function2 {
   public final NavController navController;
   public final int count;
   public final int offset;
   public final int flags;

   public ListingContentRenderer(NavController navController, int count, int offset, int flags) {
      this.navController = navController;
      this.count = count;
      this.offset = offset;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The incoming changed argument is unboxed and discarded. Compose's updateChangedFlags
      // receives the stored flags with bit 0 forced on, so a stored 0 goes in as 1.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      LotteryRecordTabs.recordTabs(this.navController, this.count, this.offset, composer, changed);
      return Unit.INSTANCE;
   }
}
