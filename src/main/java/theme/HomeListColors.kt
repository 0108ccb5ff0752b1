package theme

import m1.BrushFactory

/**
 * Only playTypeCountRes may be null. homeElevation is the one Float, and both brushes are required
 * factories.
 */
class HomeListColors(
    val homeTitleColor: ULong,
    val homeSubTitleColor: ULong,
    val displayViewBrush: BrushFactory,
    val homeDividerColor: ULong,
    val homeIconColor: ULong,
    val homeTagColor: ULong,
    val homeBadgeColor: ULong,
    val homePriceColor: ULong,
    val homeCountColor: ULong,
    val homeBorderColor: ULong,
    val homeShadowColor: ULong,
    val homeAlphaColor: ULong,
    val homeElevation: Float,
    val homeSpacing: ULong,
    val homeListItemBg: BrushFactory,
    val homeRowColor: ULong,
    val homeSelectedColor: ULong,
    val playTypeSelectColor: ULong,
    val playTypeTextColor: ULong,
    val playTypeBgColor: ULong,
    val playTypeCountRes: Int?,
    val playTypeCountBrush: BrushFactory
)
