package theme

import m1.BrushFactory

/**
 * Colours are raw ULong values; only the selected state takes a BrushFactory.
 */
class TabColors(

    val tabTextColor: ULong,
    val tabUnselectedTextColor: ULong,

    val tabIndicatorColor: ULong,
    val tabBgColor: ULong,

    val tabSelectedBrush: BrushFactory
)
