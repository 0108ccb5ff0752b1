/*
 * Re-invokes BetAmountPanelKt.quickAddRow with the captured modifier, int and callback and the
 * Composer it receives. The Integer argument is only checked with getClass, which throws on null.
 * The stored flags get bit 0 set and go through updateChangedFlags before being forwarded.
 */
package app.betting;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BettingParamLambda implements Function2 {
  public final Modifier modifier;
  public final int value;
  public final Function1 callback;
  public final int extension;

  public BettingParamLambda(Modifier modifier, int i, Function1 function1, int changed) {
    this.modifier = modifier;
    this.value = i;
    this.callback = function1;
    this.extension = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extension | 1);
    int value = this.value;
    Function1 callback = this.callback;
    BetAmountPanelKt.quickAddRow(this.modifier, value, callback, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
