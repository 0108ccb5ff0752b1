/*
 * Replays one AvatarImage call with the stored modifier, progress, steps and label whenever
 * invoked with a Composer; the incoming changed argument is unboxed and ignored.
 */
package app.ui;

public final class SliderLambda implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final float progress;
   public final int steps;
   public final String label;
   public final int flags;
   public final int position;

   public SliderLambda(androidx.compose.ui.Modifier modifier, float progress, int steps, String label, int flags, int position) {
      this.modifier = modifier;
      this.progress = progress;
      this.steps = steps;
      this.label = label;
      this.flags = flags;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // flags with bit 0 forced on becomes the changed word, so 2 becomes 3; position is passed
      // last.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      String label = this.label;
      int position = this.position;
      ImageViewsKt.AvatarImage(this.modifier, this.progress, this.steps, label, composer, changed, position);
      return kotlin.Unit.INSTANCE;
   }
}
