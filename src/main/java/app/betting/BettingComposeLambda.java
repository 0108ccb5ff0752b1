/*
 * Re-invokes BettingViewKt.BettingView with the captured modifier and view model and the Composer
 * it is given. The stored flags get bit 0 set and go through m_2.f before being forwarded.
 */
package app.betting;

import androidx.compose.foundation.lazy.layout.m_2;

import f1.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BettingComposeLambda implements Function2 {
  public final Modifier modifier;
  public final BettingViewModel viewModel;
  public final int extension;

  public BettingComposeLambda(Modifier modifier, BettingViewModel viewModel, int extension) {
    this.modifier = modifier;
    this.viewModel = viewModel;
    this.extension = extension;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The Integer is read only by getClass, which throws on null. Its value never affects the
    // flags.
    int changedFlags = m_2.f(extension | 1);
    BettingViewKt.BettingView(modifier, viewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
