/*
 * Wraps a Function0 so that invoking it calls the delegate and returns Unit, discarding the
 * delegate's result. Kinds 0 through 2 and the default all run the same code, so kind does not
 * change behaviour.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelegatingLambda implements Function0 {
   public final Function0 delegate;
   public final int kind;

   public DelegatingLambda(Function0 function0, int n) {
      this.delegate = function0;

      this.kind = n;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.delegate.invoke();

            return Unit.INSTANCE;
         case 1:
            this.delegate.invoke();

            return Unit.INSTANCE;
         case 2:
            this.delegate.invoke();

            return Unit.INSTANCE;
         default:
            this.delegate.invoke();

            return Unit.INSTANCE;
      }
   }
}
