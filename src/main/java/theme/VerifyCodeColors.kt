package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * Only verifyTextStyle and verifyIconBrush may be null. Border width and corner radius are Float,
 * and the colours are Color values.
 */
class VerifyCodeColors(

    val verifyTextColor: Color,
    val verifyBgColor: Color,
    val verifyBorderColor: Color,

    val verifyBorderWidth: Float,
    val verifyCornerRadius: Float,
    val verifyDisabledColor: Color,
    val verifyActiveColor: Color,
    val verifyHintColor: Color,
    val getVerificationCode: Brush,
    val verifyCodeTextColor: Color,

    val verifyTextStyle: GradientParams?,
    val verifyErrorColor: Color,

    val verifyIconBrush: Brush?,
    val verifyIconColor: Color
)
