/*
 * Variant 0 returns the placeholder text "Loading"; any other variant returns the current time in
 * epoch milliseconds as a boxed Long.
 */
package app.compose;

import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

public final class LoadingOrTimestamp implements Function0 {
   public final int variant;

   public LoadingOrTimestamp(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return "Loading";
      default:
         TimeZone timeZone = TimeZone.getDefault();
         return System.currentTimeMillis();
      }
   }
}
