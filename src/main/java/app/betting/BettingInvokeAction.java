/*
 * Calls the captured Function1 with the captured int boxed as an Integer, so a value of 3 becomes
 * next.invoke(3). The callback's result is discarded and Unit is returned.
 */
package app.betting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BettingInvokeAction implements Function0 {
  public final Function1 next;
  public final int value;

  public BettingInvokeAction(int i, Function1 next) {
    this.next = next;
    this.value = i;
  }

  @Override
  public final Object invoke() {
    Integer boxed = Integer.valueOf(this.value);
    this.next.invoke(boxed);
    return Unit.INSTANCE;
  }
}
