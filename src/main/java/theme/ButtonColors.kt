package theme

import m1.SubmitOrdersContinuation

/**
 * buttonBrush may be null; text and border colours are always supplied.
 */
class ButtonColors(
    val buttonBrush: SubmitOrdersContinuation?,
    val buttonTextColor: ULong,
    val buttonBorderColor: ULong
)
