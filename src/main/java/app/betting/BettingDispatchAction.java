/*
 * Click action with two branches chosen by kind. Kind 0 makes the captured BettingOrder the
 * selected order of the captured BettingViewModel. Any other kind opens the url of a BaseInfo with
 * the captured Context through ContextUtils. first and second change meaning with kind, so they
 * must be built to match it.
 */
package app.betting;

import android.content.Context;

import app.util2.ContextUtils;

import com.dravitro.bean.BaseInfo;
import com.dravitro.business.sport.api.cr.BettingOrder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BettingDispatchAction implements Function0 {
  public final int kind;
  public final Object first;
  public final Object second;

  public BettingDispatchAction(Object obj, int kind, Object obj2) {
    this.kind = kind;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        BettingViewModel bettingViewModel = (BettingViewModel) this.first;
        BettingOrder bettingOrder = (BettingOrder) this.second;
        Intrinsics.checkNotNullParameter(bettingOrder, "bettingOrder");
        bettingViewModel.setSelectedOrder(bettingOrder);
        break;
      default:
        String str = ((BaseInfo) this.second).url;
        ContextUtils.INSTANCE.openUrl((Context) this.first, str);
        break;
    }
    return Unit.INSTANCE;
  }
}
