/*
 * Holds an indicator's colour and an optional brush for it.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class IndicatorColors(
    val indicatorBrush: Brush?,
    val indicatorColor: Color,
)
