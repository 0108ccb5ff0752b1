/*
 * Layout callback that turns a node's position and two stored sizes into X and Y offsets and
 * writes them into two MutableState holders. It reads widthState and heightState and writes
 * offsetXState and offsetYState. Any composable reading those offsets sees the new values after
 * each call.
 */
package app.home3;

import c2.u_2;

import kotlin.jvm.functions.Function1;

import jh.Intrinsics;

import l1.c_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class OffsetMeasureBlock implements Function1 {
    public final MutableState offsetXState;
    public final MutableState heightState;
    public final MutableState offsetYState;
    public final MutableState widthState;

    public OffsetMeasureBlock(MutableState width, MutableState height, MutableState offsetX, MutableState offsetY) {
        this.widthState = width;
        this.heightState = height;
        this.offsetXState = offsetX;
        this.offsetYState = offsetY;
    }

    @Override
    public final Object invoke(Object item) {
        u_2 it = (u_2) item;
        Intrinsics.checkNotNullParameter(it, "it");
        u_2 parent = it.N();
        // With no node from N(), the position falls back to 0, so the X offset becomes the size
        // terms alone.
        long position = parent != null ? parent.Q(it, 0L) : 0L;
        // Integer division truncates the half width. Example: c_2.d gives 100 and width 40, so
        // left is 100 - 20 = 80.
        Integer left = Integer.valueOf(((int) c_2.d(position)) - (((Number) widthState.getValue()).intValue() / 2));
        Integer halfHeight = Integer.valueOf(((Number) heightState.getValue()).intValue() / 2);
        // The half height is added to left. Continuing the example with height 30, offsetX is 80 +
        // 15 = 95.
        int offsetX = left.intValue() + halfHeight.intValue();
        Integer boxedOffsetX = Integer.valueOf(offsetX);
        offsetXState.setValue(boxedOffsetX);
        u_2 outer = it.N();
        // Masks a() with 4294967295L to keep its lower 32 bits as the Y offset; it is 0 when N()
        // returns null.
        Integer boxedOffsetY = Integer.valueOf(outer != null ? (int) (outer.a() & 4294967295L) : 0);
        offsetYState.setValue(boxedOffsetY);
        return Unit.INSTANCE;
    }
}
