/*
 * Re-invokes one of three screens with the captured NavController and the Composer it gets. Kind 0
 * calls HotGameComposables.PopHotGameEntry, 1 calls HelpGameScreenKt.HelpGameScreen, and any other
 * kind calls MemberHeaderKtKt.memberHeader. In each branch the stored flags get bit 0 set and go
 * through updateChangedFlags.
 */
package app.main.popHotGame;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpcenter.compose.HelpGameScreenKt;

import app.mine.MemberHeaderKtKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class HomeRenderLambda implements Function2 {
  public final int kind;
  public final NavController navController;
  public final int extension;

  /**
   * The order is flags, kind, navController.
   */
  public HomeRenderLambda(int i, int kind, NavController navController) {
    this.kind = kind;
    this.navController = navController;
    this.extension = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.kind;
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    switch (i) {
      case 0:
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extension | 1);
        // Only this branch casts to NavHostController, so kind 0 needs one while the other kinds
        // accept any NavController.
        HotGameComposables.INSTANCE.PopHotGameEntry((androidx.navigation.NavHostController) this.navController, composer, changedFlags);
        break;
      case 1:
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.extension | 1);
        HelpGameScreenKt.HelpGameScreen(this.navController, composer, changedFlags1);
        break;
      default:
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.extension | 1);
        MemberHeaderKtKt.memberHeader(this.navController, composer, flags1);
        break;
    }
    return Unit.INSTANCE;
  }
}
