/*
 * Writes a fixed Boolean into the captured MutableState: FALSE for kind 0 and TRUE for any other
 * kind. The value never depends on the current state, so repeated calls leave it unchanged.
 */
package app.betting;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BettingSetAction implements Function0 {
  public final int kind;
  public final MutableState state;

  public BettingSetAction(int kind, MutableState state) {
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
        this.state.setValue(Boolean.TRUE);
        break;
    }
    return Unit.INSTANCE;
  }
}
