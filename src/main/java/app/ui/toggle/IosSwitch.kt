/*
 * Draws an iOS-style toggle on a Canvas: a pill-shaped track in the active or inactive brush, and
 * a round thumb that slides between its ends with an animated offset. A tap first asks the
 * optional onChecked callback for permission, then flips a local checked state and reports the new
 * value through onCheckedChange.
 */
package app.ui.toggle

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.currentTheme
import app.compose.clickableNoIndication

@Composable
fun IosSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    onChecked: ((Boolean) -> Boolean)? = null,
    width: Dp = 40.dp,
    height: Dp = 20.dp,
    activeColor: Brush = currentTheme().switchColors.checkedBrush,
    inactiveColor: Brush = Brush.linearGradient(
        listOf(currentTheme().switchColors.uncheckedColor, currentTheme().switchColors.uncheckedColor)
    ),
    thumbColor: Color = currentTheme().switchColors.thumbColor,
    enabled: Boolean = true,
    strokeWidth: Dp = 2.dp
) {
    // The state is keyed on checked, so a new value from the caller resets it, while taps change
    // it locally between such updates.
    var stateChecked by remember(checked) { mutableStateOf(checked) }

    // radius of the thumb, leaving strokeWidth between thumb and track edge
    val thumbRadius = height / 2 - strokeWidth

    // horizontal center of the thumb in pixels
    val offsetX by animateFloatAsState(
        targetValue =
            if (stateChecked) with(LocalDensity.current) { (width - thumbRadius - strokeWidth).toPx() }
            else with(LocalDensity.current) { (thumbRadius + strokeWidth).toPx() },
        label = "IosSwitchButton"
    )

    // With the defaults (40 by 20 dp, 2 dp stroke), the thumb radius is 8 dp and its centre
    // animates between 10 dp when off and 30 dp when on, leaving a 2 dp gap at each end.
    Canvas(
        modifier = modifier.size(width, height)
            .clickableNoIndication {
                // onChecked receives the proposed new value and can veto the toggle by returning
                // false; a null onChecked lets the toggle proceed, and nothing happens while
                // enabled is false.
                if (enabled && (onChecked?.invoke(!stateChecked) ?: true)) {
                    stateChecked = !stateChecked
                    onCheckedChange(stateChecked)
                }
            }
    ) {
        val trackBrush = if (stateChecked) activeColor else inactiveColor
        // Two end circles with a radius of half the height, plus the rectangle between their
        // centres, form the rounded track.
        drawCircle(
            brush = trackBrush,
            radius = size.height / 2,
            center = Offset(size.height / 2, size.height / 2)
        )
        drawCircle(
            brush = trackBrush,
            radius = size.height / 2,
            center = Offset(size.width - (size.height / 2), size.height / 2)
        )
        drawRect(
            brush = trackBrush,
            topLeft = Offset(size.height / 2, 0f),
            size = Size(size.width - size.height, size.height)
        )

        // The thumb is drawn last so it sits on top of the track, centred vertically.
        val cir = thumbRadius.toPx()
        drawCircle(
            color = thumbColor,
            radius = cir,
            center = Offset(offsetX, height.toPx() / 2)
        )
    }
}
