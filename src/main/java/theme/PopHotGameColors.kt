package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * homeHeaderSelectedIndicator may be null; the bottom background brush is required.
 */
class PopHotGameColors(
    val homeHeaderMainText: Color,
    val homeHeaderHotText: Color,
    val homeHeaderSelectedIndicator: Brush?,
    val homeHeaderUnderline: Brush
)
