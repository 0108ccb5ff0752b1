/*
 * Calls SettlementToggle again with the NavController, enabled flag and view model it captured,
 * passing through the composer it is given and returning Unit.
 */
package app.settle.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;

public final class SettlementToggleRenderer implements Function2 {
   public final NavController state;
   public final boolean enabled;
   public final SettleBetRecordVm item;
   public final int flags;

   public SettlementToggleRenderer(NavController state, boolean enabled, SettleBetRecordVm item, int flags) {
      this.state = state;
      this.enabled = enabled;
      this.item = item;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The incoming changed argument is only cast, never read. Bit 0 is always set on the stored
      // flags before conversion, so a stored 4 becomes 5 first.
      int changed = m_2.f(this.flags | 1);
      boolean enabled = this.enabled;
      SettleBetRecordVm item = this.item;
      SettlementComposables.SettlementToggle(this.state, enabled, item, composer, changed);
      return Unit.INSTANCE;
   }
}
