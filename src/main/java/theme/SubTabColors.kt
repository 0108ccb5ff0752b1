package theme

import m1.Brush
import m1.BrushFactory
import m1.SubmitOrdersContinuation

/**
 * subTabBrush may be null. Selected backgrounds take a BrushFactory and unselected ones a Brush;
 * height and corner radius are Float.
 */
class SubTabColors(
    val subTabTextColor: ULong,
    val subTabBrush: SubmitOrdersContinuation?,
    val subTabCornerRadius: Float,
    val tabUnSelectColor: Brush,
    val subTabBgColor: ULong,
    val subTabBorderColor: ULong,
    val subSelectBgBrush: BrushFactory,
    val subUnSelectBgBrush: Brush,
    val subTabSelectedText: ULong,
    val subTabHeight: Float,
    val subTabPaddingStart: ULong,
    val subTabPaddingEnd: ULong,
    val subTabMarginTop: ULong,
    val subTabMarginBottom: ULong,
    val subTabIconColor: ULong,
    val subTabIndicatorColor: ULong
)
