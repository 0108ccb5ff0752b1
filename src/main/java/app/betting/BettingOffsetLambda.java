/*
 * Reads the coordinates passed to it and writes two Float positions into the two captured states.
 * Each position is formed from the parent's result for these coordinates plus a part of the packed
 * size from coordinates.a().
 */
package app.betting;

import c2.u_2;

import jh.Intrinsics;

import l1.c_2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BettingOffsetLambda implements Function1 {
  public final MutableState offsetXState;
  public final MutableState offsetYState;

  public BettingOffsetLambda(MutableState offsetX, MutableState offsetY) {
    this.offsetXState = offsetX;
    this.offsetYState = offsetY;
  }

  @Override
  public final Object invoke(Object obj) {
    u_2 coordinates = (u_2) obj;
    Intrinsics.checkNotNullParameter(coordinates, "it");
    u_2 parent = coordinates.N();
    // A missing parent gives 0L rather than null, so the sums below always run.
    long parentOffset = parent != null ? parent.Q(coordinates, 0L) : 0L;
    // Low 32 bits of the packed size
    Float offsetX = c_2.e(parentOffset) + (int) (coordinates.a() & 4294967295L);
    offsetXState.setValue(offsetX);
    u_2 parent2 = coordinates.N();
    long parentOffset2 = parent2 != null ? parent2.Q(coordinates, 0L) : 0L;
    // Half of the high 32 bits of the packed size
    Float offsetY = c_2.d(parentOffset2) + (((int) (coordinates.a() >> 32)) / 2);
    offsetYState.setValue(offsetY);
    return Unit.INSTANCE;
  }
}
