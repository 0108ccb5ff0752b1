/*
 * Holds the colours, brushes and corner radius for a bet card, including its odds area and top
 * tag; only cardColor may be null.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class BetCardColors(
    val cardColor: Brush?,

    val betTextColor: Color,
    val cornerRadius: Float,

    val betBgColor: Color,
    val betAmountColor: Color,

    val oddsColor: Color,
    val oddsBgColor: Color,

    val betLeftTipBrush: Brush,

    //顶部标签
    val topTagTextColor: Color,
    val topTagBgColor: Color,
    val topTagBorderColor: Color,
    val topTagBrush: Brush
)
