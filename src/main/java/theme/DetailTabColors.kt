/*
 * Holds the brushes, colours and height for tab items and the detail tab; only detailTabStyle, a
 * GradientParams, may be null.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class DetailTabColors(
    val tabItemSelectBg: Brush,
    val tabItemUnSelectBg: Brush,
    val tabItemTextColor: Color,
    val tabItemSubColor: Color,
    val tabItemIconColor: Color,
    val tabItemDividerColor: Color,
    val detailTabSelectBg: Brush,
    val detailTabStyle: GradientParams?,
    val detailTabTextColor: Color,
    val detailTabHeight: Float,
    val detailTabPadding: Color
)
