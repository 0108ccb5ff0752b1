/*
 * Back action: invoking it calls popBackStack on the captured NavController and returns Unit. The
 * boolean that popBackStack returns is dropped, so an empty back stack is not reported to the
 * caller.
 */
package app.applyrecord;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class ChatPauseLambda implements Function0 {
  public final int kind;
  public final NavController navController;

  public ChatPauseLambda(NavController navController, int kind) {
    this.kind = kind;
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    // Every kind makes the same call on navController.
    switch (this.kind) {
      case 0:
        this.navController.popBackStack();
        return Unit.INSTANCE;
      default:
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
  }
}
