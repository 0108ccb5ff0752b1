package widget

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A tip's background: a rectangle of [backgroundColor] with a small arrow of [arrowHeight] on top,
 * pointing up at what the tip explains. The content sits below the arrow.
 */
fun Modifier.upArrowRectangleBackground(arrowHeight: Dp = 5.dp, backgroundColor: Color): Modifier =
    drawBehind {
        val arrow = arrowHeight.toPx()
        val mid = size.width / 2f
        val path = Path().apply {
            moveTo(0f, arrow)
            lineTo(mid - arrow, arrow)
            lineTo(mid, 0f)
            lineTo(mid + arrow, arrow)
            lineTo(size.width, arrow)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        drawPath(path, backgroundColor)
    }.padding(top = arrowHeight)
