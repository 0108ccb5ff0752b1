package app.settle.ui;

import androidx.compose.foundation.lazy.layout.g0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.SnapshotPolicy;

public final class SettlementSupplier implements Function0 {
   public final int id;

   public SettlementSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Id 0 creates a new value from 0.0F on every call, never a shared one. Any other id returns
      // Unit.
      switch (this.id) {
         case 0:
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, SnapshotPolicy.DEFAULT);
         default:
            return Unit.INSTANCE;
      }
   }
}
