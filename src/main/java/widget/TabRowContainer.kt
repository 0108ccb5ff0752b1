package widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * A tab row's indicator bar under the selected tab, in [color] at [alpha]: filled when
 * [strokeWidth] is 0, else only its outline of that width.
 */
@Composable
fun TabRowContainer(modifier: Modifier, alpha: Float, strokeWidth: Float, color: Color) {
    Canvas(modifier.fillMaxWidth().height(2.dp)) {
        if (strokeWidth > 0f) drawRect(color, alpha = alpha, style = Stroke(strokeWidth))
        else drawRect(color, alpha = alpha)
    }
}
