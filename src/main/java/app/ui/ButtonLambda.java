/*
 * Captures every argument of one iconTextButton call so that, when invoked with a Composer, it
 * replays that call with the same values. Its fields are final and set once, so repeated
 * invocations pass identical arguments and only the Composer differs.
 */
package app.ui;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
   public final f1.j_2 modifier;
   public final String text;
   public final long fontSize;
   public final long letterSpacing;
   public final n2.h0_2 fontFamily;
   public final float alpha;
   public final s1.o_2 brush;
   public final float borderWidth;
   public final ColorSet colors;
   public final y.m1_2 style;
   public final kotlin.jvm.functions.Function0 onClick;
   public final boolean enabled;
   public final long shadowColor;
   public final m1.m1_2 textStyle;
   public final k0.i0_2 shape;
   public final int padding;
   public final int minHeight;
   public final int maxLines;

   public ButtonLambda(f1.j_2 modifier, String text, long fontSize, long letterSpacing, n2.h0_2 fontFamily, float alpha, s1.o_2 brush, float borderWidth, ColorSet colors, y.m1_2 style, kotlin.jvm.functions.Function0 onClick, boolean enabled, long shadowColor, m1.m1_2 textStyle, k0.i0_2 shape, int padding, int minHeight, int maxLines) {
      this.modifier = modifier;
      this.text = text;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.fontFamily = fontFamily;
      this.alpha = alpha;
      this.brush = brush;
      this.borderWidth = borderWidth;
      this.colors = colors;
      this.style = style;
      this.onClick = onClick;
      this.enabled = enabled;
      this.shadowColor = shadowColor;
      this.textStyle = textStyle;
      this.shape = shape;
      this.padding = padding;
      this.minHeight = minHeight;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The second argument is unboxed and discarded; it never reaches iconTextButton.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // The field named padding supplies the first flag word, not a padding size; OR-ing 1
      // guarantees bit 0 is set, so 6 becomes 7.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
      // minHeight is passed unmodified as the second flag word.
      int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.minHeight);
      k0.i0_2 shape = this.shape;
      int maxLines = this.maxLines;
      // Argument order follows iconTextButton's parameters: the Composer comes after shape, then
      // both flag words, then maxLines.
      GapButtonsKt.iconTextButton(this.modifier, this.text, this.fontSize, this.letterSpacing, this.fontFamily, this.alpha, this.brush, this.borderWidth, this.colors, this.style, this.onClick, this.enabled, this.shadowColor, this.textStyle, shape, composer, changed, changed1, maxLines);
      return kotlin.Unit.INSTANCE;
   }
}
