package app.applyrecord;

import ih.Function0;

import ug.Unit;

import z4.NavController;

public final class ChatPauseLambda implements Function0 {
  public final int kind;
  public final NavController owner;

  public ChatPauseLambda(NavController navController, int kind) {
    this.kind = kind;
    this.owner = navController;
  }

  @Override
  public final Object invoke() {
    // Every kind makes the same call on owner.
    switch (this.kind) {
      case 0:
        this.owner.p();
        return Unit.INSTANCE;
      default:
        this.owner.p();
        return Unit.INSTANCE;
    }
  }
}
