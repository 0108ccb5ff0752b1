/*
 * Draws a 60dp-tall level switcher. Each end of the row has a ring target, a label for the
 * neighbouring level ("V" plus the level minus or plus one) centred over it, and a 50dp circular
 * tap area that calls onPrevious or onNext. The left control appears only above level 1 and the
 * right one only below level 10. The Canvas, the labels and the tap boxes all test the same
 * currentLevel, so rings, text and touch targets stay in step. drawPulseRings paints the rings at
 * both ends.
 */
@file:JvmName("VipLevelPanel")

package app.vip.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard
import app.compose.clickableNoRipple
import app.util2.unboxInt

/**
 * A null modifier falls back to a plain Modifier. The callbacks only report the tap, so the labels
 * change only when the caller supplies a different card.
 */
@Composable
@JvmName("VipLevelSwitcher")
fun VipLevelSwitcher(
    modifier: Modifier?,
    color: Color,
    card: VipCard?,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    // Read once per composition and shared by the Canvas lambda and both branches below.
    val currentLevel = card?.level.unboxInt()
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .height(60.dp)
    ) {
        // Rings behind the previous/next level buttons
        Canvas(Modifier.fillMaxSize()) {
            // 25dp is half the 50dp tap box, so placing each ring centre one radius in from an
            // edge puts it at the centre of that box.
            val radius = 25.dp.toPx()
            if (currentLevel > 1) {
                drawPulseRings(this, color, Offset(radius, size.height / 2), radius)
            }
            if (currentLevel < 10) {
                drawPulseRings(this, color, Offset(size.width - radius, size.height / 2), radius)
            }
        }
        if (currentLevel > 1) {
            Text(
                text = "V${currentLevel - 1}",
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Taking the full incoming width and height lets the label be positioned
                    // against the whole row rather than its own text bounds.
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        // Centres the label inside the left 50dp slot; at density 3 the slot is
                        // 150px, so a 60px-wide label lands at x = 45.
                        placeable.place(
                            x = (50.dp.roundToPx() - placeable.width) / 2,
                            y = (constraints.maxHeight - placeable.height) / 2
                        )
                    }
                },
                color = color,
                fontSize = 12.sp
            )
            // The layout step comes before size(50.dp), so it measures the 50dp circle and pins it
            // to the left edge, vertically centred. Being declared after the label, it is drawn
            // above it.
            Box(
                Modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(constraints.maxWidth, constraints.maxHeight) {
                            placeable.place(
                                x = 0,
                                y = (constraints.maxHeight - placeable.height) / 2
                            )
                        }
                    }
                    .size(50.dp)
                    .clip(CircleShape)
                    .clickableNoRipple { onPrevious() }
            )
        }
        if (currentLevel < 10) {
            Text(
                text = "V${currentLevel + 1}",
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        val buttonSize = 50.dp.roundToPx()
                        // Same centring in the right slot: with a 1080px row, a 150px slot and a
                        // 60px label, x = 1080 - 150 + 45 = 975.
                        placeable.place(
                            x = constraints.maxWidth - buttonSize + (buttonSize - placeable.width) / 2,
                            y = (constraints.maxHeight - placeable.height) / 2
                        )
                    }
                },
                color = color,
                fontSize = 12.sp
            )
            Box(
                Modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(constraints.maxWidth, constraints.maxHeight) {
                            // Right-aligns the 50dp tap circle so it sits under the right label
                            // and ring.
                            placeable.place(
                                x = constraints.maxWidth - placeable.width,
                                y = (constraints.maxHeight - placeable.height) / 2
                            )
                        }
                    }
                    .size(50.dp)
                    .clip(CircleShape)
                    .clickableNoRipple { onNext() }
            )
        }
    }
}

/**
 * Draws four concentric strokes, each one third of radius wide. For a radius of 25dp that is about
 * 8.3dp, giving circle radii of about 16.7, 12.5, 8.3 and 4.2dp. The outermost edge then reaches
 * about 20.8dp and stays inside the 50dp button.
 */
fun drawPulseRings(scope: DrawScope, baseColor: Color, center: Offset, radius: Float) {
    val ringWidth = radius / 3
    val stroke = Stroke(width = ringWidth)
    // Opacity rises from 0.4 on the outer ring to full on the innermost, so the rings fade
    // outward.
    scope.drawCircle(baseColor.copy(alpha = 0.4f), radius = ringWidth * 2, center = center, style = stroke)
    scope.drawCircle(baseColor.copy(alpha = 0.6f), radius = ringWidth * 1.5f, center = center, style = stroke)
    scope.drawCircle(baseColor.copy(alpha = 0.8f), radius = ringWidth, center = center, style = stroke)
    scope.drawCircle(baseColor, radius = ringWidth / 2, center = center, style = stroke)
}
