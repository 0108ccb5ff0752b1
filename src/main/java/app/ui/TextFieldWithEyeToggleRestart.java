/*
 * Each field is set once in the constructor and only read in invoke, so one instance replays the
 * same twenty-three values every time it is invoked. invoke casts its first argument to the
 * Composer and forwards everything to TextFieldWithEyeToggle. The field names do not all match the
 * parameters they fill there, so the positional order of that call, not the names, decides where
 * each value lands.
 */
package app.ui;

/**
 * Holds the arguments of one TextFieldWithEyeToggle call, so invoke can replay it with a given
 * composer.
 */
public final class TextFieldWithEyeToggleRestart implements kotlin.jvm.functions.Function2 {
   public final f1.j_2 modifier;
   public final String text;
   public final String hint;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 onValueChange;
   public final long colorA;
   public final long colorB;
   public final long colorC;
   public final m1.b0_2 textStyle;
   public final boolean singleLine;
   public final kotlin.jvm.functions.Function2 trailingIcon;
   public final int maxLines;
   public final int minLines;
   public final float elevation;
   public final m1.h0_2 shape;
   /**
    * Forwarded as a plain positional argument, not passed through updateChangedFlags like the two
    * flag words.
    */
   public final int flags;
   public final float width;
   public final long backgroundColor;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final boolean visible;
   public final int imeAction;
   public final int keyboardType;
   public final int maxWidth;

   /**
    * Parameters map one-to-one onto the fields in declaration order.
    */
   public TextFieldWithEyeToggleRestart(f1.j_2 modifier, String text, String hint, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, long colorA, long colorB, long colorC, m1.b0_2 textStyle, boolean singleLine, kotlin.jvm.functions.Function2 trailingIcon, int maxLines, int minLines, float elevation, m1.h0_2 shape, int flags, float width, long backgroundColor, kotlin.jvm.functions.Function0 onDismiss, boolean visible, int imeAction, int keyboardType, int maxWidth) {
      this.modifier = modifier;
      this.text = text;
      this.hint = hint;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.textStyle = textStyle;
      this.singleLine = singleLine;
      this.trailingIcon = trailingIcon;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.elevation = elevation;
      this.shape = shape;
      this.flags = flags;
      this.width = width;
      this.backgroundColor = backgroundColor;
      this.onDismiss = onDismiss;
      this.visible = visible;
      this.imeAction = imeAction;
      this.keyboardType = keyboardType;
      this.maxWidth = maxWidth;
   }

   /**
    * For imeAction 6, updateChangedFlags receives 6 | 1 = 7; a value that already has bit 0 set,
    * such as 7, stays 7.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A first argument that is not a Composer makes this cast throw ClassCastException before
      // any call is made.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // imeAction, keyboardType and maxWidth are not forwarded under their names. imeAction with
      // bit 0 set becomes the first flag word, keyboardType the second, and maxWidth the final
      // argument. visible goes just before the composer. changedArg is ignored.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.imeAction | 1);
      // Unlike the first flag word, this one gets no bit 0 added before the update.
      int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.keyboardType);
      boolean visible = this.visible;
      int maxWidth = this.maxWidth;
      // Argument order must follow TextFieldWithEyeToggle's parameter list exactly; swapping two
      // fields of the same type would compile and silently pass wrong values.
      TextFieldKt.TextFieldWithEyeToggle(this.modifier, this.text, this.hint, this.enabled, this.onValueChange, this.colorA, this.colorB, this.colorC, this.textStyle, this.singleLine, this.trailingIcon, this.maxLines, this.minLines, this.elevation, this.shape, this.flags, this.width, this.backgroundColor, this.onDismiss, visible, composer, changed, changed1, maxWidth);
      return kotlin.Unit.INSTANCE;
   }
}
