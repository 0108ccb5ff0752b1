/*
 * Navigation action on the captured NavController. Kind 1 navigates through
 * Route.SettleBetRecordRoute with the share flag set to true, while kind 0 and every other value
 * pop the back stack. It is typed as Function0<Unit>, so callers get Unit without a cast.
 */
package app.betting;

import app.ui.route.Route;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class BettingStateAction implements Function0<Unit> {
  public final int kind;
  public final NavController navController;

  public BettingStateAction(NavController navController, int kind) {
    this.kind = kind;
    this.navController = navController;
  }

  @Override
  public final Unit invoke() {
    int kind = this.kind;
    NavController navController = this.navController;
    switch (kind) {
      case 0:
        navController.popBackStack();
        return Unit.INSTANCE;
      case 1:
        Route.SettleBetRecordRoute.INSTANCE.navigateWithShareFlag(navController, true);
        return Unit.INSTANCE;
      default:
        navController.popBackStack();
        return Unit.INSTANCE;
    }
  }
}
