/*
 * Holds tab bar colours and brushes, the main display block's background and text colours, the tab
 * height and an optional Spacing.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class TabBarColors(
    val tabTextColor: Color,
    val tabSelectedBg: Brush,
    val tabUnSelectedBg: Brush,
    val tabIndicatorColor: Color,
    val tabDividerColor: Color,

    val mainDisplayBlockBg: Brush,
    val mainTextColor: Color,
    val mainSubTextColor: Color,

    val tabHeight: Float,
    val tabPadding: Spacing?
)
