/*
 * Draws a progress arc and an arrow on a canvas. The arc's rotation and angles come from how far
 * the swipe state is pulled, relative to its maxOffset, and its opacity-like value from the
 * progress state. The drawing runs inside a changed draw context whose earlier size is handed back
 * in a finally block. The arrow step reads the same Spacing values as the arc, so both follow one
 * set of angles.
 */
package app.ui;

import o1.a_2$b;

public final class ProgressArcDrawer implements kotlin.jvm.functions.Function1 {
    public final SwipeState state;
    public final androidx.compose.runtime.State progress;
    public final long color;
    public final m1.e1_2 layoutState;

    public ProgressArcDrawer(SwipeState state, androidx.compose.runtime.State progress, long color, m1.e1_2 layoutState) {
        this.state = state;
        this.progress = progress;
        this.color = color;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object obj) {
        long color = this.color;
        m1.e1_2 layoutState = this.layoutState;
        o1.e_2 drawScope = (o1.e_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        SwipeState swipeState = this.state;
        float fraction = swipeState.distancePulled() / swipeState.maxOffset.h();
        // Only the part of the pull fraction above 0.4 counts, rescaled by 5/3. A fraction of 0.7
        // gives 0.5, anything up to 0.4 gives 0, and anything from 1 upward gives 1.
        float max = Math.max(Math.min(1.0f, fraction) - 0.4f, 0.0f) * 5 / 3;
        float overshoot = ph.i.G(Math.abs(fraction) - 1.0f, 0.0f, 2.0f);
        // For a fraction of 0.7, with the overshoot term at 0, pow is (0.2 - 0.25) * 0.5 = -0.025.
        // That makes startAngle -9 degrees and endAngle (0.4 - 0.025) * 360 = 135 degrees.
        float pow = ((0.4f * max) + (-0.25f) + (overshoot - (((float) Math.pow(overshoot, 2)) / 4))) * 0.5f;
        float startAngle = pow * 360.0f;
        float endAngle = ((0.8f * max) + pow) * 360.0f;
        Spacing spacing = new Spacing(pow, startAngle, endAngle, Math.min(1.0f, max));
        float floatValue = ((Number) progress.getValue()).floatValue();
        long pivot = drawScope.a1();
        a_2$b drawContext = drawScope.K0();
        // previousSize is read before the context is changed, so the finally block can pass it to
        // n6.b_2.d even if drawing throws.
        long previousSize = drawContext.e();
        drawContext.a().f();
        try {
            drawContext.a.c(pow, pivot);
            // The arc radius is the gap plus half the stroke width, both converted through H0.
            float radius = drawScope.H0(LoadMoreComponents.gap) + (drawScope.H0(LoadMoreComponents.strokeWidth) / 2);
            float left = l1.c_2.d(vg.j0_2.h(drawScope.b())) - radius;
            float top = l1.c_2.e(vg.j0_2.h(drawScope.b())) - radius;
            l1.d_2 arcBounds = new l1.d_2(left, top, l1.c_2.d(vg.j0_2.h(drawScope.b())) + radius, l1.c_2.e(vg.j0_2.h(drawScope.b())) + radius);
            // The sweep works out to 0.8 * max * 360, so max 0.5 gives 144 degrees. The arc is
            // centred on the same point used for arcBounds.
            o1.e_2.b0(drawScope, color, startAngle, endAngle - startAngle, c.f_2.a(left, top), vg.j0_2.a(arcBounds.d(), arcBounds.c()), floatValue, new o1.h_2(drawScope.H0(LoadMoreComponents.strokeWidth), 0.0f, 2, 0, null, 26), 768);
            LoadMoreComponents.drawArrow(drawScope, layoutState, arcBounds, color, floatValue, spacing);
        } finally {
            n6.b_2.d(drawContext, previousSize);
        }
        return kotlin.Unit.INSTANCE;
    }
}
