/*
 * Draws onto a Canvas scope: first an outline from an eleven-stop gradient of the captured colour,
 * then up to three sets of pulse rings through VipLevelPanel.drawPulseRings. The gradient and a
 * stroke are passed to scope.W0. The width and height are read from scope.b() once and reused for
 * every position, and count decides which side rings appear.
 */
package app.vip.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m1.b1_2;
import m1.h0_2;

import util.support.j0_2;
import util.support.n_2;

public final class BarChartCanvasDrawer implements Function1 {
    public final long color;
    public final int count;

    public BarChartCanvasDrawer(long color, int count) {
        this.color = color;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1) {
        o1.e_2 scope = (o1.e_2) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = l1.f_2.d(scope.b());
        float height = l1.f_2.b(scope.b());
        // Horizontal gradient fading in towards the centre and out again.
        h0_2[] colorStops = new h0_2[11];
        long transparent = h0_2.i;
        h0_2 transparentStop = new h0_2(transparent);
        colorStops[0] = transparentStop;
        long accent = this.color;
        long accentFaint = h0_2.b(0.2f, accent);
        colorStops[1] = new h0_2(accentFaint);
        h0_2 stop3 = new h0_2(h0_2.b(0.4f, accent));
        colorStops[2] = stop3;
        h0_2 stop4 = new h0_2(h0_2.b(0.6f, accent));
        colorStops[3] = stop4;
        h0_2 stop5 = new h0_2(h0_2.b(0.9f, accent));
        colorStops[4] = stop5;
        h0_2 stop6 = new h0_2(accent);
        colorStops[5] = stop6;
        h0_2 stop7 = new h0_2(h0_2.b(0.9f, accent));
        colorStops[6] = stop7;
        h0_2 stop8 = new h0_2(h0_2.b(0.6f, accent));
        colorStops[7] = stop8;
        h0_2 stop9 = new h0_2(h0_2.b(0.4f, accent));
        colorStops[8] = stop9;
        h0_2 stop10 = new h0_2(h0_2.b(0.2f, accent));
        colorStops[9] = stop10;
        h0_2 stop11 = new h0_2(transparent);
        colorStops[10] = stop11;
        List stops = n_2.p(colorStops);
        // The gradient runs from x 0 to the full width along half the height, so on a 300-wide
        // canvas it spans 0 to 300.
        long start = c.f_2.a(0.0f, height / 2);
        long end = c.f_2.a(width, height / 2);
        b1_2 brush = new b1_2(stops, start, end, 0);
        float topPad = scope.H0(17);
        long topLeft = c.f_2.a(0.0f, topPad);
        float bottomHeight = scope.H0(120);
        long size = j0_2.a(width, bottomHeight);
        float strokeWidth = scope.H0(5);
        o1.h_2 stroke = new o1.h_2(strokeWidth, 0.0F, 0, 0, null, 30);
        float alpha = 1.0f;
        scope.W0(brush, topLeft, size, alpha, stroke, null, 3);
        int starsCount = this.count;
        // Left rings sit at 20% of the width and half the height and appear only when count is
        // above 1. Right rings sit at 80% and appear only when count is below 10. A count of 1
        // draws centre and right, 5 draws all three, and 10 or more draws left and centre.
        if (starsCount > 1) {
            float h = height / 2.0f;
            float startX = width * 0.2f;
            float starsY = h;
            long starsOffset = c.f_2.a(startX, starsY);
            float starRadius = scope.H0(8);
            VipLevelPanel.drawPulseRings(scope, accent, starsOffset, starRadius);
        }
        // The centre rings are always drawn, at half the width. Their y comes from H0(17) instead
        // of height/2, and their radius from H0(12) instead of H0(8); a width of 300 puts them at
        // x 150.
        float middleX = width / 2.0f;
        float middleY = 17;
        float middleYPx = scope.H0(middleY);
        long middleOffset = c.f_2.a(middleX, middleYPx);
        float middleRadius = scope.H0(12);
        VipLevelPanel.drawPulseRings(scope, accent, middleOffset, middleRadius);
        if (starsCount < 10) {
            float h = height / 2.0f;
            float startX = width * 0.8f;
            float starsY = h;
            long starsOffset = c.f_2.a(startX, starsY);
            float starRadius = scope.H0(8);
            VipLevelPanel.drawPulseRings(scope, accent, starsOffset, starRadius);
        }
        return Unit.INSTANCE;
    }
}
