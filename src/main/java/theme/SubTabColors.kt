package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Brush as BrushFactory
import androidx.compose.ui.graphics.Brush as SubmitOrdersContinuation

/**
 * subTabBrush may be null. Selected backgrounds take a BrushFactory and unselected ones a Brush;
 * height and corner radius are Float.
 */
class SubTabColors(
    val subTabTextColor: Color,
    val subTabBrush: SubmitOrdersContinuation?,
    val subTabCornerRadius: Float,
    val tabUnSelectColor: Brush,
    val subTabBgColor: Color,
    val subTabBorderColor: Color,
    val subSelectBgBrush: BrushFactory,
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
