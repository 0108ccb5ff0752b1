package app.betting;

import t0.MutableState;

import ih.Function0;

import ug.Unit;

public final class BettingClearAction implements Function0 {
  public final int kind;
  public final MutableState state;

  public BettingClearAction(int kind, MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Every kind writes false.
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
