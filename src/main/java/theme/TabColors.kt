package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * Colours are raw ULong values; only the selected state takes a Brush.
 */
class TabColors(

    val tabTextColor: Color,
    val tabUnselectedTextColor: Color,

    val tabIndicatorColor: Color,
    val tabBgColor: Color,

    val tabSelectedBrush: Brush
)
