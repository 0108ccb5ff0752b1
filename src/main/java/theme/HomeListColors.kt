/*
 * Holds the colours, brushes and elevation for the home list, from titles, dividers and badges
 * through row states to the play-type selector.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * Only playTypeCountRes may be null; it is an Int, unlike the colour, brush and Float fields
 * around it.
 */
class HomeListColors(
    val homeTitleColor: Color,
    val homeSubTitleColor: Color,
    val displayViewBrush: Brush,
    val homeDividerColor: Color,
    val homeIconColor: Color,
    val homeTagColor: Color,
    val homeBadgeColor: Color,
    val homePriceColor: Color,
    val homeCountColor: Color,
    val homeBorderColor: Color,
    val homeShadowColor: Color,
    val homeAlphaColor: Color,
    val homeElevation: Float,
    val homeSpacing: Color,
    val homeListItemBg: Brush,
    val homeRowColor: Color,
    val homeSelectedColor: Color,
    val playTypeSelectColor: Color,
    val playTypeTextColor: Color,
    val playTypeBgColor: Color,
    val playTypeCountRes: Int?,
    val playTypeCountBrush: Brush
)
