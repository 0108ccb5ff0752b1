/*
 * A Function0 whose result depends on kind. Kind 0 resolves a Koin dependency from the class,
 * qualifier and parameters provider held in first, second and third. Any other kind adds a betting
 * order built from the current values of two MutableStates and the HandicapItemBean held in first.
 */
package deferred;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.betting.BettingViewModel;

import b3.o_2;

import com.dravitro.business.sport.bean.HandicapItemBean;

import kotlin.jvm.functions.Function0;

import l1.c_2;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class KoinInjector implements Function0 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * kind comes last, while a, b and c map to first, second and third in order.
   */
  public KoinInjector(Object a, Object b, Object c, int t) {
    this.first = a;
    this.second = b;
    this.third = c;
    this.kind = t;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Function0 depsProvider = (Function0) third;
        Class key = (Class) first;
        Qualifier name = (Qualifier) second;
        return KoinJavaComponent.a(key, name, depsProvider);
      }
      default: {
        ParcelableSnapshotMutableState state = BettingViewModel.sharedState;
        // Both states are read when invoke runs, so the order uses their latest values rather than
        // the values at construction.
        BettingViewModel.OrderAdder.addOrder(
            ((c_2) ((MutableState) second).getValue()).a,
            ((o_2) ((MutableState) third).getValue()).a,
            (HandicapItemBean) first);
        return Unit.INSTANCE;
      }
    }
  }
}
