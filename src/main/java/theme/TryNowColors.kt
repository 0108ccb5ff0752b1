package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush

/**
 * The first-run guide: background colour and image, the page arrow, the page dots (selected width,
 * other width, height) and the "try now" button with its text colour.
 */
class TryNowColors(
    val tryNowTextColor: Color,
    val backgroundImage: Int?,
    val indicatorSelectedColor: Color,
    val indicatorColor: Color,
    val buttonBrush: Brush,

    val experienceTextColor: Color,
    val experienceIconRes: Int?,
    val buttonShape: Shape,

    val tryNowPaddingH: Dp,
    val tryNowPaddingV: Dp,
    val indicatorHeight: Dp
)
