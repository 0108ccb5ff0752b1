/*
 * When invoked, navigates from the stored NavController through SettleNavigator, handing it a
 * ValueCallback2 built from the constant 5 and the stored settle item, then returns Unit.
 */
package app.settle.ui;

import app.callbacks.ValueCallback2;
import com.dravitro.business.sport.api.cr.SettleItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import routing.SettleNavigator;

public final class SettlementDetailAction implements Function0 {
   public final NavController owner;
   public final SettleItem settleItem;

   public SettlementDetailAction(NavController owner, SettleItem settleItem) {
      this.owner = owner;
      this.settleItem = settleItem;
   }

   @Override
   public final Object invoke() {
      // A new callback object is built on every invocation, so no callback state carries over
      // between clicks.
      ValueCallback2 callback = new ValueCallback2(5, this.settleItem);
      SettleNavigator.navigate(this.owner, callback);
      return Unit.INSTANCE;
   }
}
