/*
 * Re-runs ComposeHelpers.ResourceIcon with the captured modifier, model and content scale whenever
 * the Composer calls this Function2.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ReapplyContent implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final Object model;
   public final androidx.compose.ui.layout.ContentScale contentScale;
   public final int changed;
   /**
    * Default-argument mask from the first call. It is passed on unchanged; only the changed word
    * is adjusted.
    */
   public final int defaults;

   public ReapplyContent(androidx.compose.ui.Modifier modifier, Object model, androidx.compose.ui.layout.ContentScale contentScale, int changed, int defaults) {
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
      // OR-ing 1 sets the force bit, and updateChangedFlags then adjusts the saved word before it
      // is reused. The incoming Integer is only cast.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      androidx.compose.ui.layout.ContentScale contentScale = this.contentScale;
      int defaults = this.defaults;
      ComposeHelpers.INSTANCE.ResourceIcon(this.modifier, this.model, contentScale, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
