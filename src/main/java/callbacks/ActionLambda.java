/*
 * A single Function1 that picks one of four behaviours by kind, applied to target and the
 * argument. Kind 0 unpacks a z_2 pair into a Function2 call and returns its Boolean. Kind 1 stores
 * a phone string in a view model. Kind 2 fills a lazy grid with protocol items from a deposit view
 * model. Any other kind, on true, writes a success marker into the saved state of the entry from
 * l() and then calls q().
 */
package callbacks;

import app.cashout.n0_2;

import androidx.lifecycle.f0_2;
import androidx.navigation.b_2;
import androidx.navigation.c_2;

import app.auth.BindOrAuthPhoneViewModel;
import app.callbacks.ProtocolListContent;
import app.callbacks.ProtocolListItemFn;
import app.callbacks.ProtocolListKeyFn;
import app.deposit.DepositVm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import jh.Intrinsics;

import kotlin.Unit;

import util.support.z_2;

import androidx.navigation.NavHostController;

public final class ActionLambda implements Function1 {
  public final int kind;
  public final Object target;

  public ActionLambda(int k, Object obj) {
    this.kind = k;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object value) {
    switch (kind) {
        case 0: {
          Boolean result;
          z_2 p = (z_2) value;
          Intrinsics.checkNotNullParameter(p, "it");
          result = (Boolean) ((Function2) this.target).invoke(p.a, p.b);
          return result;
        }
        case 1: {
          String phone = (String) value;
          Intrinsics.checkNotNullParameter(phone, "it");
          BindOrAuthPhoneViewModel vm = (BindOrAuthPhoneViewModel) target;
          vm.phone.setValue(phone);
          return Unit.INSTANCE;
        }
        case 2: {
          n0_2 $this$LazyVerticalGrid = (n0_2) value;
          Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
          DepositVm vm = (DepositVm) target;
          // The list is read once, so the item count, the key function and the content all see the
          // same list and stay consistent.
          List list = (List) vm.protocols.getValue();
          int size = list.size();
          ProtocolListItemFn keyFn = new ProtocolListItemFn(ProtocolListKeyFn.INSTANCE, list);
          ProtocolListContent content = new ProtocolListContent(list, vm);
          $this$LazyVerticalGrid.g(size, null, null, keyFn, new b1.a_2(699646206, content, true));
          return Unit.INSTANCE;
        }
        default: {
          Boolean flag = (Boolean) value;
          // A false flag does nothing and still returns Unit.
          if (flag.booleanValue()) {
            // Target must be a NavHostController, used through its c_2 type.
            c_2 rx = (NavHostController) target;
            Intrinsics.checkNotNullParameter(rx, "<this>");
            b_2 entry = rx.l();
            // Either null check only skips the marker; q() still runs whenever the flag is true.
            if (entry != null) {
              f0_2 savedState = entry.b();
              if (savedState != null) {
                savedState.d("SUCCESS", "MessageDetail.delete");
              }
            }
            rx.q();
          }
          return Unit.INSTANCE;
        }
      }
  }
}
