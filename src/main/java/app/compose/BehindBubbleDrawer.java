/*
 * Traces the bubble outline clockwise as one closed path: up the left side, round the top-left
 * corner, along a top edge broken by the arrow, then down the right side, along the bottom and
 * back up, with a quarter arc at each corner. The body's top edge sits at y = arrow and the arrow
 * tip at y = 0, so the arrow fills the band above the body. The same path is then painted twice,
 * first with the fill colour and then with the stroke colour and stroke.
 */
package app.compose;

import al.h0_2;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import l1.f_2;
import m1.q_2;
import m1.t_2;
import o1.DrawScope;
import kotlin.Unit;

// Draws a rounded bubble with a triangular arrow centred on its top edge, filled and then outlined.
public final class BehindBubbleDrawer implements Function1 {
   public final float cornerRadius;
   public final float arrowHeight;
   public final long fillColor;
   public final long strokeColor;
   public final h0_2 stroke;

   public BehindBubbleDrawer(float cornerRadius, float arrowHeight, long fillColor, long strokeColor, h0_2 stroke) {
      this.cornerRadius = cornerRadius;
      this.arrowHeight = arrowHeight;
      this.fillColor = fillColor;
      this.strokeColor = strokeColor;
      this.stroke = stroke;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
      long size = scope.b();
      float radius = scope.H0(this.cornerRadius);
      float arrow = scope.H0(this.arrowHeight);
      q_2 path = t_2.a();
      path.a();
      // Starts on the left edge one radius above the bottom, so the bottom-left arc ends back on
      // this point.
      path.n(0.0F, f_2.b(size) - radius);
      path.t(0.0F, radius + arrow);
      float two = 2;
      float diameter = radius * two;
      // For radius 8 and arrow 10, the top-left arc box is (0, 10, 16, 26). That is a square with
      // sides of 2 × radius whose top lies on the body's top edge.
      float topLeftBottom = diameter + arrow;
      // The RectF is created once and reused for all four corner arcs; each use overwrites its
      // bounds.
      if (path.b == null) {
         path.b = new RectF();
      }

      RectF rect = path.b;
      Intrinsics.checkNotNull(rect);
      rect.set(0.0F, arrow, diameter, topLeftBottom);
      rect = path.b;
      Intrinsics.checkNotNull(rect);
      Path platformPath = path.a;
      // Sweeps 90 degrees from the left side (180) to the top (270); with forceMoveTo false, arcTo
      // first joins the current point to the arc's start with a straight line.
      platformPath.arcTo(rect, 180.0F, 90.0F, false);
      // Half the arrow's base width scales with its height: an arrow of 10 gives about 3.25 here,
      // so a base about 6.5 wide.
      float arrowHalfWidth = arrow / 3.078F;
      // Left base corner, then the tip at the top, then the right base corner, all centred on half
      // of f_2.d(size).
      path.t(f_2.d(size) / two - arrowHalfWidth, arrow);
      path.t(f_2.d(size) / two, 0.0F);
      path.t(f_2.d(size) / two + arrowHalfWidth, arrow);
      path.t(f_2.d(size) - radius, arrow);
      float left = f_2.d(size) - diameter;
      float right = f_2.d(size);
      float bottom = diameter + arrow;
      if (path.b == null) {
         path.b = new RectF();
      }

      rect = path.b;
      Intrinsics.checkNotNull(rect);
      rect.set(left, arrow, right, bottom);
      rect = path.b;
      Intrinsics.checkNotNull(rect);
      // Top-right corner, 270 to 360 degrees, in a box flush with the right edge.
      platformPath.arcTo(rect, 270.0F, 90.0F, false);
      path.t(f_2.d(size), f_2.b(size) - radius);
      left = f_2.d(size) - diameter;
      float top = f_2.b(size) - diameter;
      right = f_2.d(size);
      bottom = f_2.b(size);
      if (path.b == null) {
         path.b = new RectF();
      }

      rect = path.b;
      Intrinsics.checkNotNull(rect);
      rect.set(left, top, right, bottom);
      rect = path.b;
      Intrinsics.checkNotNull(rect);
      // Bottom-right corner, 0 to 90 degrees, in a box flush with the right and bottom edges.
      platformPath.arcTo(rect, 0.0F, 90.0F, false);
      path.t(radius, f_2.b(size));
      top = f_2.b(size) - diameter;
      bottom = f_2.b(size);
      if (path.b == null) {
         path.b = new RectF();
      }

      rect = path.b;
      Intrinsics.checkNotNull(rect);
      rect.set(0.0F, top, diameter, bottom);
      rect = path.b;
      Intrinsics.checkNotNull(rect);
      // Bottom-left corner, 90 to 180 degrees, ending on the left edge where the path began;
      // close() then seals the contour.
      platformPath.arcTo(rect, 90.0F, 90.0F, false);
      path.close();
      // The fill pass goes first so that the outline drawn next stays visible over it.
      DrawScope.S0(scope, path, this.fillColor, 0.0F, null, 60);
      h0_2 stroke = this.stroke;
      DrawScope.S0(scope, path, this.strokeColor, 0.0F, stroke, 52);
      return Unit.INSTANCE;
   }
}
