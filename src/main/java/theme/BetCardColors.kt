package theme

import m1.BrushFactory
import m1.SubmitOrdersContinuation

/**
 * Only cardColor may be null; every other field, including the top-tag group, is required.
 */
class BetCardColors(
    val cardColor: SubmitOrdersContinuation?,

    val betTextColor: ULong,
    val cornerRadius: Float,

    val betBgColor: ULong,
    val betAmountColor: ULong,

    val oddsColor: ULong,
    val oddsBgColor: ULong,

    val betLeftTipBrush: BrushFactory,

    //顶部标签
    val topTagTextColor: ULong,
    val topTagBgColor: ULong,
    val topTagBorderColor: ULong,
    val topTagBrush: BrushFactory
)
