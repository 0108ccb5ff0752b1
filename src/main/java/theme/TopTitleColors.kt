package theme

import m1.BrushFactory
import m1.SubmitOrdersContinuation

/**
 * topTitleBrush may be null; topTitleBg and all colours are required.
 */
class TopTitleColors(
    val topTitleTextColor: ULong,
    val topTitleIconColor: ULong,
    val topTitleDividerColor: ULong,
    val topTitleBrush: SubmitOrdersContinuation?,
    val topTitleBorderColor: ULong,
    val topTitleBg: BrushFactory,
    val topTitleHeight: ULong
)
