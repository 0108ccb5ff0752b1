/*
 * Chooses what to produce by id: id 0 returns a new float state starting at 0 that compares values
 * structurally, and any other id returns Unit.
 */
package app.settle.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class SettlementSupplier implements Function0 {
   public final int id;

   public SettlementSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Each call with id 0 builds a new state object rather than reusing an earlier one.
      switch (this.id) {
         case 0:
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
         default:
            return Unit.INSTANCE;
      }
   }
}
