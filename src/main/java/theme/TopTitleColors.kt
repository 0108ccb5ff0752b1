package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush as BrushFactory
import androidx.compose.ui.graphics.Brush as SubmitOrdersContinuation

/**
 * topTitleBrush may be null; topTitleBg and all colours are required.
 */
class TopTitleColors(
    val topTitleTextColor: Color,
    val topTitleIconColor: Color,
    val topTitleDividerColor: Color,
    val topTitleBrush: SubmitOrdersContinuation?,
    val topTitleBorderColor: Color,
    val topTitleBg: BrushFactory,
    val topTitleHeight: Color
)
