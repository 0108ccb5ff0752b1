/*
 * Sets the captured MutableState to Boolean.FALSE and returns Unit. Both branches of the kind
 * switch do the same write, so kind has no effect and repeated calls keep the state false.
 */
package app.betting;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BettingClearAction implements Function0 {
  public final int kind;
  public final MutableState state;

  public BettingClearAction(int kind, MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.state.setValue(Boolean.FALSE);
        break;
      default:
        this.state.setValue(Boolean.FALSE);
        break;
    }
    return Unit.INSTANCE;
  }
}
