/*
 * Function1 whose kind picks one of three jobs on target. Kind 0 clears the selected order of a
 * BettingViewModel. Kind 1 gives a fixed list of sport main types and a SportHomeVm to a LazyRow
 * receiver. Any other kind stores a Float taken from a coordinates argument into a MutableState.
 * Each branch casts target and the argument, so both must match the kind.
 */
package app.betting;

import java.util.ArrayList;

import app.sport.gamelist.MainTypeIndexLambda;
import app.sport.gamelist.MainTypeTabItem;
import app.sport.gamelist.NoOpLambda;

import app.home2.SportHomeVm;

import com.dravitro.business.sport.bean.SportMainType;

import c2.u_2;

import jh.Intrinsics;

import l1.c_2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import util.support.n_2;

import app.lazy.state.z_2;

public final class BettingLazyLambda implements Function1 {
  public final int kind;
  public final Object target;

  public BettingLazyLambda(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        c_2 offset = (c_2) obj;
        ((BettingViewModel) this.target).setSelectedOrder(null);
        break;
      case 1:
        z_2 scope = (z_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        // The types are listed in a fixed order, and MainTypeIndexLambda and MainTypeTabItem get
        // this same list, so both see its elements in that order.
        ArrayList mainTypes = n_2.r(new SportMainType[]{SportMainType.Running.INSTANCE, SportMainType.Today.INSTANCE, SportMainType.Early.INSTANCE, SportMainType.Champain.INSTANCE, SportMainType.Collection.INSTANCE, SportMainType.Hot.INSTANCE});
        int size = mainTypes.size();
        MainTypeIndexLambda mainTypeIndexLambda = new MainTypeIndexLambda(NoOpLambda.INSTANCE, mainTypes);
        MainTypeTabItem mainTypeTabItem = new MainTypeTabItem(mainTypes, (SportHomeVm) this.target);
        scope.c(size, null, mainTypeIndexLambda, new b1.a_2(-632812321, mainTypeTabItem, true));
        break;
      default:
        u_2 coordinates = (u_2) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        Float x = c_2.e(coordinates.e0(0L));
        ((MutableState) this.target).setValue(x);
        break;
    }
    return Unit.INSTANCE;
  }
}
