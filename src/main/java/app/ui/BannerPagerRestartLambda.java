/*
 * A function object that calls BannerPagerKt.BannerPager again with the ten values it captured at
 * construction. All fields are final, so every replay passes the same arguments; only the composer
 * and the recomputed changed flags come from each call.
 */
package app.ui;

/**
 * Holds the arguments of one BannerPager call, so invoke can replay it with a given composer.
 */
public final class BannerPagerRestartLambda implements kotlin.jvm.functions.Function2 {
   public final f1.j_2 modifier;
   public final kotlin.jvm.functions.Function2 content;
   public final kotlin.jvm.functions.Function2 header;
   public final kotlin.jvm.functions.Function2 footer;
   public final kotlin.jvm.functions.Function2 body;
   public final int count;
   public final y.b2_2 state;
   public final b1.a_2 callback;
   public final int flags;
   public final int index;

   /**
    * Stores each argument as given. Nothing is checked here, so whatever references are passed
    * reach BannerPager unchanged.
    */
   public BannerPagerRestartLambda(f1.j_2 modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function2 body, int count, y.b2_2 state, b1.a_2 callback, int flags, int index) {
      this.modifier = modifier;
      this.content = content;
      this.header = header;
      this.footer = footer;
      this.body = body;
      this.count = count;
      this.state = state;
      this.callback = callback;
      this.flags = flags;
      this.index = index;
   }

   /**
    * Each call re-runs BannerPager in the given composer. It returns Unit.INSTANCE because the raw
    * Function2 type returns Object.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Throws ClassCastException if the first argument is not a Compose Composer.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // changedArg is ignored. The stored flags with bit 0 set are passed, and index goes last.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      b1.a_2 callback = this.callback;
      int index = this.index;
      // The composer and the changed value sit between callback and index, in the order
      // BannerPager's parameters take them.
      BannerPagerKt.BannerPager(this.modifier, this.content, this.header, this.footer, this.body, this.count, this.state, callback, composer, changed, index);
      return kotlin.Unit.INSTANCE;
   }
}
