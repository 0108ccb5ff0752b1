/*
 * Each field is set once in the constructor, so one instance replays the same sixteen values on
 * every invoke. invoke casts its first argument to the Composer and forwards the values to
 * TextFieldWithIcon. Three int fields fill the flag and final slots rather than the roles their
 * names suggest.
 */
package app.ui;

/**
 * Holds the arguments of one TextFieldWithIcon call, so invoke can replay it with a given
 * composer.
 */
public final class TextFieldWithIconRestart implements kotlin.jvm.functions.Function2 {
   public final f1.j_2 modifier;
   public final String label;
   public final String hint;
   public final kotlin.jvm.functions.Function1 onValueChange;
   /**
    * The four long fields fill positions five to eight of TextFieldWithIcon in this order.
    */
   public final long paddingStart;
   public final long paddingTop;
   public final long paddingEnd;
   public final long paddingBottom;
   public final m1.b0_2 textStyle;
   public final boolean enabled;
   public final int maxLines;
   public final kotlin.jvm.functions.Function2 trailingIcon;
   public final boolean readOnly;
   public final int minLines;
   public final int maxHeight;
   public final int maxWidth;

   public TextFieldWithIconRestart(f1.j_2 modifier, String label, String hint, kotlin.jvm.functions.Function1 onValueChange, long paddingStart, long paddingTop, long paddingEnd, long paddingBottom, m1.b0_2 textStyle, boolean enabled, int maxLines, kotlin.jvm.functions.Function2 trailingIcon, boolean readOnly, int minLines, int maxHeight, int maxWidth) {
      this.modifier = modifier;
      this.label = label;
      this.hint = hint;
      this.onValueChange = onValueChange;
      this.paddingStart = paddingStart;
      this.paddingTop = paddingTop;
      this.paddingEnd = paddingEnd;
      this.paddingBottom = paddingBottom;
      this.textStyle = textStyle;
      this.enabled = enabled;
      this.maxLines = maxLines;
      this.trailingIcon = trailingIcon;
      this.readOnly = readOnly;
      this.minLines = minLines;
      this.maxHeight = maxHeight;
      this.maxWidth = maxWidth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Throws ClassCastException if the first argument is not a Composer.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // minLines, maxHeight and maxWidth are not forwarded as sizes. minLines with bit 0 set
      // becomes the first flag word, maxHeight the second, and maxWidth the final argument.
      // changedArg is ignored.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1);
      // Passed without bit 0 added, unlike the first flag word built from minLines.
      int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.maxHeight);
      // readOnly is the last value before the composer in the call below.
      boolean readOnly = this.readOnly;
      int maxWidth = this.maxWidth;
      TextFieldKt.TextFieldWithIcon(this.modifier, this.label, this.hint, this.onValueChange, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.textStyle, this.enabled, this.maxLines, this.trailingIcon, readOnly, composer, changed, changed1, maxWidth);
      return kotlin.Unit.INSTANCE;
   }
}
