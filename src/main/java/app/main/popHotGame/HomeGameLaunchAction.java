/*
 * Launches a hot game picked on the home screen through LanneFenVm.launch. It passes the context,
 * the navigation controller as a NavHostController, the game's venue and zhName, an empty string
 * and false. A GameDetailParam built from the game's id, type, league and league id is passed only
 * for the venue "CRTY"; for every other venue it stays null.
 */
package app.main.popHotGame;

import android.content.Context;

import lannefen.LanneFenVm;

import com.dravitro.bean.HomeHotGameBean;
import com.dravitro.business.sport.bean.GameDetailParam;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class HomeGameLaunchAction implements Function0 {
  public final LanneFenVm lanneFenVm;
  public final Context context;
  public final NavController navController;
  public final HomeHotGameBean game;

  public HomeGameLaunchAction(LanneFenVm lanneFenVm, Context context, NavController navController, HomeHotGameBean homeHotGameBean) {
    this.lanneFenVm = lanneFenVm;
    this.context = context;
    this.navController = navController;
    this.game = homeHotGameBean;
  }

  @Override
  public final Object invoke() {
    HomeHotGameBean homeHotGameBean = this.game;
    GameDetailParam gameDetailParam = null;
    String venue = homeHotGameBean.venue;
    // areEqual also accepts a null venue, which counts as not matching.
    if (Intrinsics.areEqual(venue, "CRTY")) {
      gameDetailParam = new GameDetailParam(homeHotGameBean.gameId, homeHotGameBean.gameType, homeHotGameBean.league, homeHotGameBean.leagueId);
    }
    this.lanneFenVm.launch(this.context, (androidx.navigation.NavHostController) this.navController, venue, homeHotGameBean.zhName, "", gameDetailParam, false);
    return Unit.INSTANCE;
  }
}
