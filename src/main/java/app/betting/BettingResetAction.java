/*
 * Writes a fixed value into the captured MutableState. Kind 0 writes Boolean.TRUE, and any other
 * kind writes the boxed Integer -1, so the state must hold the type that its kind writes.
 */
package app.betting;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BettingResetAction implements Function0 {
  public final int kind;
  public final MutableState state;

  public BettingResetAction(int kind, MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.state.setValue(Boolean.TRUE);
        break;
      default:
        this.state.setValue(-1);
        break;
    }
    return Unit.INSTANCE;
  }
}
