/*
 * Kotlin function object used as a Canvas draw lambda: given its receiver scope, it computes an
 * integer height and a width scaled by the stored fraction, then passes one region of the stored
 * image of that size to e_2.x0.
 */
package app.mine.ui;

import b3.l_2;

import b3.p_2;

import l1.f_2;

import m1.z0_2;

import o1.e_2;

import kotlin.Unit;

public final class CanvasFractionLambda implements kotlin.jvm.functions.Function1 {
    public final float fraction;
    public final z0_2 image;

    public CanvasFractionLambda(float fraction, z0_2 image) {
        this.fraction = fraction;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        e_2 drawScope = (e_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        int height = (int) f_2.b(drawScope.b());
        // The value from f_2.d is truncated to int before scaling and truncated again after, so
        // 301.7 with fraction 0.5 gives 301 * 0.5 = 150.5, stored as 150.
        int width = (int) ((int) f_2.d(drawScope.b()) * this.fraction);
        z0_2 image = this.image;
        // The source x offset is image.c() minus the scaled width, while the destination starts at
        // (0, 0) with the same width and height.
        e_2.x0(drawScope, image, l_2.a(image.c() - width, 0), p_2.b(width, height), l_2.a(0, 0), p_2.b(width, height), 0.0f, null, null, 0, 0, 992);
        return Unit.INSTANCE;
    }
}
