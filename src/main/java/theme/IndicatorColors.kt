package theme

import m1.SubmitOrdersContinuation

/**
 * indicatorBrush may be null; indicatorColor is always supplied alongside it.
 */
class IndicatorColors(
    val indicatorBrush: SubmitOrdersContinuation?,
    val indicatorColor: ULong,
)
