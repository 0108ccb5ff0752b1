package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush as BrushFactory
import androidx.compose.ui.graphics.Brush as SubmitOrdersContinuation

/**
 * Only cardColor may be null; every other field, including the top-tag group, is required.
 */
class BetCardColors(
    val cardColor: SubmitOrdersContinuation?,

    val betTextColor: Color,
    val cornerRadius: Float,

    val betBgColor: Color,
    val betAmountColor: Color,

    val oddsColor: Color,
    val oddsBgColor: Color,

    val betLeftTipBrush: BrushFactory,

    //顶部标签
    val topTagTextColor: Color,
    val topTagBgColor: Color,
    val topTagBorderColor: Color,
    val topTagBrush: BrushFactory
)
