/*
 * Starts a SettleRecordTask for the stored view model and settle item as a coroutine, in a scope
 * obtained from the view model. It returns at once without waiting for the task.
 */
package app.settle.ui;

import androidx.lifecycle.p0_2;
import app.network2.CoroutineLauncher;
import com.dravitro.business.sport.api.cr.SettleItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettlementLaunchAction implements Function0 {
   public final SettleBetRecordVm viewModel;
   public final SettleItem settleItem;

   public SettlementLaunchAction(SettleBetRecordVm viewModel, SettleItem settleItem) {
      this.viewModel = viewModel;
      this.settleItem = settleItem;
   }

   @Override
   public final Object invoke() {
      SettleBetRecordVm viewModel = this.viewModel;
      SettleItem settleItem = this.settleItem;
      // The mask 3 marks the two null arguments as omitted, so the launcher's own defaults apply
      // to them.
      CoroutineLauncher.launch$default(p0_2.a(viewModel), null, null, new SettleRecordTask(viewModel, settleItem, null), 3);
      return Unit.INSTANCE;
   }
}
