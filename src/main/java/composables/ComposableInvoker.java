/*
 * A Function2 used as a composable callback that renders one of three screens, chosen by kind,
 * with the stored nav controller and view model. Only arg1, the Composer, is used, and arg2 is
 * ignored. Each branch passes the same derived mask.
 */
package composables;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.lifecycle.o0_2;

import app.about3.PasswordScreen;
import app.callbacks.AccountScreen2;
import app.lock.LockSettingsVm;
import app.screen.ScreenViewModel;
import app.wallet.AccountTypeViewModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ComposableInvoker implements Function2 {
  public final int kind;
  public final NavHostController owner;
  /**
   * store is cast differently in each branch, so kind must match the view model type or a
   * ClassCastException follows.
   */
  public final o0_2 store;
  public final int maskValue;

  /**
   * The last parameter selects the branch, and i becomes maskValue.
   */
  public ComposableInvoker(NavHostController nc, o0_2 g, int i, int t) {
    this.kind = t;
    this.owner = nc;
    this.store = g;
    this.maskValue = i;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Composer argB;
    int mask;
    switch (kind) {
        case 0:
          argB = (Composer) arg1;
          // OR-ing 1 sets the lowest bit before m_2.f is applied; for example, maskValue 6 becomes
          // 7.
          mask = m_2.f(maskValue | 1);
          ViewModelScreen.showScreen(owner, (ScreenViewModel) store, argB, mask);
          return Unit.INSTANCE;
        case 1:
          argB = (Composer) arg1;
          mask = m_2.f(maskValue | 1);
          AccountScreen2.showAccountScreen(owner, (AccountTypeViewModel) store, argB, mask);
          return Unit.INSTANCE;
        default:
          argB = (Composer) arg1;
          mask = m_2.f(maskValue | 1);
          PasswordScreen.renderPasswordScreen(owner, (LockSettingsVm) store, argB, mask);
          return Unit.INSTANCE;
      }
  }
}
