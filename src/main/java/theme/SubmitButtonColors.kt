package theme

import m1.SubmitOrdersContinuation

/**
 * Both the enabled and the disabled brush are required and non-null.
 */
class SubmitButtonColors(

    val submitTextColor: ULong,
    val submitBorderWidth: Float,
    val submitBorderColor: ULong,
    val submitBrushEnable: SubmitOrdersContinuation,
    val submitBrushDisable: SubmitOrdersContinuation
)
