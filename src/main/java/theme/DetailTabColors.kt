package theme

import m1.Brush
import m1.BrushFactory

/**
 * Only detailTabStyle may be null; every other field, brushes included, is required.
 */
class DetailTabColors(
    val tabItemSelectBg: Brush,
    val tabItemUnSelectBg: Brush,
    val tabItemTextColor: ULong,
    val tabItemSubColor: ULong,
    val tabItemIconColor: ULong,
    val tabItemDividerColor: ULong,
    val detailTabSelectBg: BrushFactory,
    val detailTabStyle: GradientParams?,
    val detailTabTextColor: ULong,
    val detailTabHeight: Float,
    val detailTabPadding: ULong
)
