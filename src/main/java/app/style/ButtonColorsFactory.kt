package app.style

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.button.primaryButtonColors

/** Button colours built from one background colour. */
object ButtonColorsFactory {
    @Composable
    fun fromColor(background: Color): ButtonColors = primaryButtonColors(background)
}
