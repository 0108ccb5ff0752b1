/*
 * Replays a SettleItemCard call with the captured NavController, modifier, enabled flag and settle
 * item, forwarding the composer it receives. The changed value it passes is not the caller's. It
 * is the stored flags with bit 0 set, run through Compose's updateChangedFlags.
 */
package app.settle.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dravitro.business.sport.api.cr.SettleItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettlementRowRenderer implements Function2 {
   public final NavController navController;
   public final Modifier modifier;
   public final boolean enabled;
   public final SettleItem settleItem;
   public final int flags;

   public SettlementRowRenderer(NavController navController, Modifier modifier, boolean enabled, SettleItem settleItem, int flags) {
      this.navController = navController;
      this.modifier = modifier;
      this.enabled = enabled;
      this.settleItem = settleItem;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The cast on the line above is the only use of the incoming changed argument, so a null or
      // non-Integer value fails there. For example, stored flags of 6 become 7 before conversion.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      SettleItem settleItem = this.settleItem;
      SettleItemCardKt.SettleItemCard(this.navController, this.modifier, this.enabled, settleItem, composer, changed);
      return Unit.INSTANCE;
   }
}
