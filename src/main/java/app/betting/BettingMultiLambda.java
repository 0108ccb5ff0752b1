/*
 * Function1 with four jobs picked by kind, each reading first and second as different types. Kind
 * 0 applies an amount to a betting order and then runs a follow-up action. Kind 1 forwards typed
 * deposit text together with a wallet code. Kind 2 gives handicap items and a footer to a
 * LazyColumn receiver. Any other kind gives a view model's filter types to a LazyVerticalGrid
 * receiver. Wrong types throw ClassCastException.
 */
package app.betting;

import app.award.ClickLambda;

import app.deposit2.DepositActivityViewModel;

import app.filter.FilterType;

import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.sport.bean.GameBean;

import app.network2.y_2;

import gamedetail.DetailLambda;
import gamedetail.HandicapItemContent;
import gamedetail.HandicapItemLambdas;

import java.util.List;

import jh.Intrinsics;

import androidx.compose.runtime.MutableState;

import transfer.TransferHeaderViewModel;

import welfare.ArrayIndexFunction;
import welfare.ConstantNullFunction;
import welfare.WelfareCenterVm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.lazy.state.z_2;

public final class BettingMultiLambda implements Function1 {
  public final int kind;
  public final Object first;
  public final Object second;

  public BettingMultiLambda(Object obj, int kind, Object obj2) {
    this.kind = kind;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit result;
    switch (this.kind) {
      case 0:
        int amount = ((Integer) obj).intValue();
        BettingOrder bettingOrder = (BettingOrder) this.first;
        // A null order skips only the amount. The Function0 in second still runs, so the follow-up
        // happens even without an order, and a null Integer throws when unboxed.
        if (bettingOrder != null) {
          bettingOrder.applyAmount(amount);
        }
        ((Function0) this.second).invoke();
        result = Unit.INSTANCE;
        break;
      case 1:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The code is read on each call, so the value passed follows the header's current wallet
        // balance.
        String code = ((TransferHeaderViewModel) this.second).getWalletBalance().code;
        ((DepositActivityViewModel) this.first).onAmountChanged(str, code);
        result = Unit.INSTANCE;
        break;
      case 2:
        z_2 scope = (z_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        y_2 keyFactory = new y_2(1);
        List list = (List) this.first;
        int size = list.size();
        ClickLambda clickLambda = new ClickLambda(keyFactory, 3, list);
        DetailLambda detailLambda = new DetailLambda(0, list);
        HandicapItemContent handicapItemContent = new HandicapItemContent(list, 0, (GameBean) this.second);
        scope.c(size, clickLambda, detailLambda, new b1.a_2(-1091073711, handicapItemContent, true));
        // Runs after the per-item call on scope.c. The same HandicapItemContent class gets 0 and a
        // GameBean here, but 1 and a MutableState in the grid branch.
        z_2.f(scope, null, "foot", HandicapItemLambdas.footer, 1);
        result = Unit.INSTANCE;
        break;
      default:
        a0.n0_2 gridScope = (a0.n0_2) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        FilterType[] filterTypes = ((WelfareCenterVm) this.first).filterTypes;
        int length = filterTypes.length;
        ArrayIndexFunction indexFunction = new ArrayIndexFunction(ConstantNullFunction.INSTANCE, filterTypes);
        HandicapItemContent itemContent = new HandicapItemContent(filterTypes, 1, (MutableState) this.second);
        gridScope.g(length, null, null, indexFunction, new b1.a_2(407562193, itemContent, true));
        result = Unit.INSTANCE;
        break;
    }
    return result;
  }
}
