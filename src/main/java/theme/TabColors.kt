package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush as BrushFactory

/**
 * Colours are raw ULong values; only the selected state takes a BrushFactory.
 */
class TabColors(

    val tabTextColor: Color,
    val tabUnselectedTextColor: Color,

    val tabIndicatorColor: Color,
    val tabBgColor: Color,

    val tabSelectedBrush: BrushFactory
)
