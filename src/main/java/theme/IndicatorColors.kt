package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush as SubmitOrdersContinuation

/**
 * indicatorBrush may be null; indicatorColor is always supplied alongside it.
 */
class IndicatorColors(
    val indicatorBrush: SubmitOrdersContinuation?,
    val indicatorColor: Color,
)
