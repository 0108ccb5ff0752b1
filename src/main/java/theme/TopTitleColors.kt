/*
 * Holds a top title's text, icon, divider and border colours, its background brush and an optional
 * second brush.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class TopTitleColors(
    val topTitleTextColor: Color,
    val topTitleIconColor: Color,
    val topTitleDividerColor: Color,
    val topTitleBrush: Brush?,
    val topTitleBorderColor: Color,
    val topTitleBg: Brush,
    val topTitleHeight: Color
)
