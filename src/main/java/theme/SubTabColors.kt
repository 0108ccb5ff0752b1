package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * subTabBrush may be null. Selected and unselected backgrounds both take a Brush;
 * height and corner radius are Float.
 */
class SubTabColors(
    val subTabTextColor: Color,
    val subTabBrush: Brush?,
    val subTabCornerRadius: Float,
    val tabUnSelectColor: Brush,
    val subTabBgColor: Color,
    val subTabBorderColor: Color,
    val subSelectBgBrush: Brush,
    val subUnSelectBgBrush: Brush,
    val subTabSelectedText: Color,
    val subTabHeight: Float,
    val subTabPaddingStart: Color,
    val subTabPaddingEnd: Color,
    val subTabMarginTop: Color,
    val subTabMarginBottom: Color,
    val subTabIconColor: Color,
    val subTabIndicatorColor: Color
)
