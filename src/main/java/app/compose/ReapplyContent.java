package app.compose;

import androidx.compose.foundation.lazy.layout.m_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Calls ResourceIcon again with the arguments captured at construction.
 */
public final class ReapplyContent implements Function2 {
   public final f1.j_2 modifier;
   public final Object model;
   public final c2.j_2 contentScale;
   public final int changed;
   public final int defaults;

   public ReapplyContent(f1.j_2 modifier, Object model, c2.j_2 contentScale, int changed, int defaults) {
      this.modifier = modifier;
      this.model = model;
      this.contentScale = contentScale;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming changed value is only cast and checked for null. The stored mask, with bit 0
      // set, is what gets forwarded.
      int updatedChanged = m_2.f(this.changed | 1);
      c2.j_2 contentScale = this.contentScale;
      int defaults = this.defaults;
      ComposeHelpers.ResourceIcon(this.modifier, this.model, contentScale, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
