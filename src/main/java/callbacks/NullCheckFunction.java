/*
 * Kind 0 reports whether the argument is null; other kinds cast it to a placement scope and return
 * Unit without placing anything.
 */
package callbacks;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NullCheckFunction implements Function1 {
  public final int kind;

  public NullCheckFunction(int p0) {
    this.kind = p0;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
        case 0: {
          return arg == null;
        }
        default: {
          Placeable.PlacementScope builder = (Placeable.PlacementScope) arg;
          return Unit.INSTANCE;
        }
      }
  }
}
