/*
 * Kind 0 flips the Boolean in the captured MutableState, so false becomes true and true becomes
 * false. Any other kind writes TRUE.
 */
package app.betting;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BettingToggleAction implements Function0 {
  public final int kind;
  public final MutableState state;

  public BettingToggleAction(int kind, MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        MutableState toggleState = this.state;
        // The state must hold a non-null Boolean; a null or any other type throws when cast and
        // unboxed.
        toggleState.setValue(Boolean.valueOf(true ^ ((Boolean) toggleState.getValue()).booleanValue()));
        break;
      default:
        this.state.setValue(Boolean.TRUE);
        break;
    }
    return Unit.INSTANCE;
  }
}
