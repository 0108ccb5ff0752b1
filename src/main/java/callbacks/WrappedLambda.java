/*
 * A Function1 chosen by kind. Kind 0 returns the result of invoking payload as a Function0. Other
 * kinds store the string argument as the confirm-password value of a ModifyPasswordVm.
 */
package callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import password.ModifyPasswordVm;
import kotlin.Unit;

public final class WrappedLambda implements Function1 {
  public final int kind;
  public final Object payload;

  public WrappedLambda(int k, Object p) {
    this.kind = k;
    this.payload = p;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
        case 0: {
          // The argument is only null-checked here and is never passed to fn.
          Intrinsics.checkNotNullParameter(arg, "it");
          Function0 fn = (Function0) payload;
          return fn.invoke();
        }
        default: {
          String newValue = (String) arg;
          Intrinsics.checkNotNullParameter(newValue, "it");
          ModifyPasswordVm vm = (ModifyPasswordVm) payload;
          vm.getConfirmPassword().setValue(newValue);
          return Unit.INSTANCE;
        }
      }
  }
}
