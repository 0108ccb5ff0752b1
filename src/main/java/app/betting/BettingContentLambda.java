/*
 * Re-invokes one of two composables with the Composer it receives. Kind 0 calls
 * HandicapSectionKt.HandicapSection with owner as a BettingViewModel, and any other kind calls
 * PagingComponents.showNoMoreData with owner as a Modifier. In both branches the stored flags get
 * bit 0 set and pass through m_2.f, and a null Integer argument throws.
 */
package app.betting;

import androidx.compose.foundation.lazy.layout.m_2;

import app.util2.PagingComponents;

import f1.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BettingContentLambda implements Function2 {
  public final int kind;
  public final Object owner;
  public final int extension;

  /**
   * The order is flags, kind, owner, so swapping the two ints selects a different branch.
   */
  public BettingContentLambda(int i, int kind, Object obj2) {
    this.kind = kind;
    this.owner = obj2;
    this.extension = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = m_2.f(this.extension | 1);
        HandicapSectionKt.HandicapSection((BettingViewModel) this.owner, composer, changedFlags);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags2 = m_2.f(this.extension | 1);
        PagingComponents.showNoMoreData((Modifier) this.owner, composer2, changedFlags2);
        return Unit.INSTANCE;
    }
  }
}
