/*
 * Supplies a fresh QueryState on every call, never a shared instance.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFactory implements Function0 {
   @Override
   public final Object invoke() {
      return new QueryState();
   }
}
