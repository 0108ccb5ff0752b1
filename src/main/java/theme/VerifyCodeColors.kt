package theme

import m1.BrushFactory
import m1.SubmitOrdersContinuation

/**
 * Only verifyTextStyle and verifyIconBrush may be null. Border width and corner radius are Float,
 * and the colours are raw ULong values.
 */
class VerifyCodeColors(

    val verifyTextColor: ULong,
    val verifyBgColor: ULong,
    val verifyBorderColor: ULong,

    val verifyBorderWidth: Float,
    val verifyCornerRadius: Float,
    val verifyDisabledColor: ULong,
    val verifyActiveColor: ULong,
    val verifyHintColor: ULong,
    val getVerificationCode: BrushFactory,
    val verifyCodeTextColor: ULong,

    val verifyTextStyle: CollusionBettingRequest?,
    val verifyErrorColor: ULong,

    val verifyIconBrush: SubmitOrdersContinuation?,
    val verifyIconColor: ULong
)
