package theme

import m1.Brush
import m1.BrushFactory

/**
 * tabPadding may be null. The selected and unselected backgrounds take different brush types.
 */
class TabBarColors(
    val tabTextColor: ULong,
    val tabSelectedBg: BrushFactory,
    val tabUnSelectedBg: Brush,
    val tabIndicatorColor: ULong,
    val tabDividerColor: ULong,

    val mainDisplayBlockBg: BrushFactory,
    val mainTextColor: ULong,
    val mainSubTextColor: ULong,

    val tabHeight: Float,
    val tabPadding: Spacing?
)
