/*
 * Holds a name, a code, a label and a flags word, and on each invocation calls SettlementLabel
 * with the three strings and the supplied composer.
 */
package app.settle.ui;

import androidx.compose.foundation.lazy.layout.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SettlementLabelRenderer implements Function2 {
   public final String name;
   public final String code;
   public final String label;
   public final int flags;

   /**
    * Flags come second in the constructor, before code and label, so callers must pass arguments
    * in that order even though the fields are listed differently.
    */
   public SettlementLabelRenderer(String name, int flags, String code, String label) {
      this.name = name;
      this.code = code;
      this.label = label;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The caller's changed value is ignored, and bit 0 of the stored flags is forced on before
      // the conversion.
      int changed = m_2.f(this.flags | 1);
      SettlementLabelKt.SettlementLabel(this.name, this.code, this.label, composer, changed);
      return Unit.INSTANCE;
   }
}
