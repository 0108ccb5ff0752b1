/*
 * Re-runs showSettingsSheet with the captured welfare view model and the composer it receives,
 * returning Unit.
 */
package welfare;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WelfareRowRenderer implements Function2 {
   public final WelfareCenterVm viewModel;
   public final int flags;

   public WelfareRowRenderer(WelfareCenterVm viewModel, int flags) {
      this.viewModel = viewModel;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The caller's changed argument is unboxed and ignored. The stored flags with bit 0 forced
      // on are converted instead; for example, 0 becomes 1.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      SettingsSheetKtKt.showSettingsSheet(this.viewModel, composer, changed);
      return Unit.INSTANCE;
   }
}
