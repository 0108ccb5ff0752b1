/*
 * Replays one LazyImageItem call with the stored modifier, value, size and painter each time it is
 * invoked with a Composer, ignoring the incoming changed argument.
 */
package app.ui;

public final class ItemLambda implements kotlin.jvm.functions.Function2 {
   public final f1.j_2 modifier;
   public final Object value;
   public final long size;
   public final c2.j_2 painter;
   public final int flags;
   public final int position;

   public ItemLambda(f1.j_2 modifier, Object value, long size, c2.j_2 painter, int flags, int position) {
      this.modifier = modifier;
      this.value = value;
      this.size = size;
      this.painter = painter;
      this.flags = flags;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 of flags is forced on, so 0 becomes 1; position is passed after the flag word.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      c2.j_2 painter = this.painter;
      int position = this.position;
      ImageViewsKt.LazyImageItem(this.modifier, this.value, this.size, painter, composer, changed, position);
      return kotlin.Unit.INSTANCE;
   }
}
