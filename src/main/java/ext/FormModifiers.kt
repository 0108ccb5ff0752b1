package ext

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** A square turned into a diamond by its caller's rotation (the find-password step marks). */
val DiamondShape = GenericShape { size, _ ->
    addRect(androidx.compose.ui.geometry.Rect(0f, 0f, size.width, size.height))
}

/** A line of [width] px under the content (the selected tab). */
fun Modifier.bottomLine(color: Color, width: Int): Modifier = drawBehind {
    val y = size.height - width / 2f
    drawLine(color, Offset(0f, y), Offset(size.width, y), width.toFloat())
}

/** A form field's box: as wide as its row. */
fun Modifier.inputBox(): Modifier = fillMaxWidth()
