/*
 * Re-invokes HotGameComposables.showPopHotGame with the captured PopHotGameVm, Context, navigation
 * controller and HomeViewVm, plus the Composer it receives. The controller is cast to
 * NavHostController, so a plain NavController fails with ClassCastException. The Integer argument
 * is only unboxed, which throws on null. The stored flags get bit 0 set and go through
 * updateChangedFlags.
 */
package app.main.popHotGame;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.HomeViewVm;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class HomeScreenLambda implements Function2 {
  public final PopHotGameVm popHotGameVm;
  public final Context context;
  public final NavController navController;
  public final HomeViewVm homeViewModel;
  public final int extension;

  public HomeScreenLambda(PopHotGameVm popHotGameVm, Context context, NavController navController, HomeViewVm homeViewModel, int i) {
    this.popHotGameVm = popHotGameVm;
    this.context = context;
    this.navController = navController;
    this.homeViewModel = homeViewModel;
    this.extension = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extension | 1);
    HotGameComposables.INSTANCE.showPopHotGame(this.popHotGameVm, this.context, (androidx.navigation.NavHostController) this.navController, this.homeViewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
