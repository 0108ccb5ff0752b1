/*
 * Calls WelfareCenter again with the NavController and view model it captured, forwarding the
 * composer it receives. It passes a changed value built from its stored flags rather than the
 * caller's.
 */
package welfare;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;

public final class WelfareContentRenderer implements Function2 {
   public final NavController navController;
   public final WelfareCenterVm viewModel;
   public final int flags;

   public WelfareContentRenderer(NavController navController, WelfareCenterVm viewModel, int flags) {
      this.navController = navController;
      this.viewModel = viewModel;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The cast on the line above is the only use of the incoming changed argument. Bit 0 of the
      // stored flags is set before updateChangedFlags, so a stored 2 becomes 3.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      // The trailing 0 is passed unchanged as WelfareCenter's last int argument on every call.
      WelfareCenterKt.WelfareCenter(this.navController, this.viewModel, composer, changed, 0);
      return Unit.INSTANCE;
   }
}
