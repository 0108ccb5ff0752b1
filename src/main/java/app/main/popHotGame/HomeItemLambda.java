/*
 * Re-invokes one of two composables with the Composer it gets. Kind 0 calls
 * HotGameComposables.HotGameItem with target as a Modifier and item as a HomeHotGameBean. Any
 * other kind calls MinePageKtKt.MineRoute with target as a NavController and item as a
 * MemberViewModel. In both branches the stored flags get bit 0 set and go through
 * updateChangedFlags, and the Integer argument is touched only to throw on null.
 */
package app.main.popHotGame;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mine.MinePageKtKt;

import app.mine.ui.MemberViewModel;

import com.dravitro.bean.HomeHotGameBean;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class HomeItemLambda implements Function2 {
  public final int kind;
  public final Object target;
  public final Object item;
  public final int extension;

  /**
   * The argument order is flags, kind, target, item.
   */
  public HomeItemLambda(int i, int kind, Object target, Object item) {
    this.kind = kind;
    this.target = target; // Modifier or NavController
    this.item = item;     // HomeHotGameBean or MemberViewModel
    this.extension = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.kind;
    Composer composer = (Composer) obj;
    Integer changed = (Integer) obj2;
    switch (i) {
      case 0:
        changed.intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extension | 1);
        HotGameComposables.INSTANCE.HotGameItem((Modifier) this.target, (HomeHotGameBean) this.item, composer, changedFlags);
        break;
      default:
        changed.getClass();
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.extension | 1);
        MinePageKtKt.MineRoute((NavController) this.target, (MemberViewModel) this.item, composer, changedFlags1, 0);
        break;
    }
    return Unit.INSTANCE;
  }
}
