/*
 * Stores the arguments of one buttonSurface call and replays them whenever invoked with a
 * Composer, so the surface is redrawn with the same modifier, style, click handler, colors,
 * content and shape. The second invoke argument is read and ignored.
 */
package app.ui;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
   public final f1.j_2 modifier;
   public final y.m1_2 style;
   public final kotlin.jvm.functions.Function0 onClick;
   public final boolean enabled;
   public final long colorValue;
   public final m1.m1_2 textStyle;
   public final t.t0_2 content;
   public final k0.i0_2 shape;
   public final b1.a_2 callback;
   public final int flags;

   public ContentLambda(f1.j_2 modifier, y.m1_2 style, kotlin.jvm.functions.Function0 onClick, boolean enabled, long colorValue, m1.m1_2 textStyle, t.t0_2 content, k0.i0_2 shape, b1.a_2 callback, int flags) {
      this.modifier = modifier;
      this.style = style;
      this.onClick = onClick;
      this.enabled = enabled;
      this.colorValue = colorValue;
      this.textStyle = textStyle;
      this.content = content;
      this.shape = shape;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // The flags field, with bit 0 forced on, becomes the changed value; flags 4 becomes 5.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      b1.a_2 callback = this.callback;
      // The Composer and flag word follow callback, the last stored argument.
      GapButtonsKt.buttonSurface(this.modifier, this.style, this.onClick, this.enabled, this.colorValue, this.textStyle, this.content, this.shape, callback, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
