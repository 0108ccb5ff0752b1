/*
 * Calls SettlementEmpty again with the captured view model and the composer it is given, then
 * returns Unit.
 */
package app.settle.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SettlementItemRenderer implements Function2 {
   public final SettleBetRecordVm item;
   public final int flags;

   public SettlementItemRenderer(SettleBetRecordVm item, int flags) {
      this.item = item;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The changed argument above is unboxed and dropped, so only a null or non-Integer value
      // matters, and it throws. The stored flags with bit 0 set are passed on instead.
      int changed = m_2.f(this.flags | 1);
      SettlementComposables.SettlementEmpty(this.item, composer, changed);
      return Unit.INSTANCE;
   }
}
