/*
 * Holds a header's optional background brush and its text and icon colours.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class HeaderColors(
    val headerBrush: Brush?,
    val headerTextColor: Color,
    val headerIconColor: Color
)
