package theme

import e0.CollusionBettingRequest
import m1.BrushFactory

/**
 * Both icon resources may be null, while experienceNow and tryNowBg are required. Corner radius
 * and paddings are Float.
 */
class TryNowColors(
    val tryNowTextColor: ULong,
    val tryNowIconRes: Int?,
    val tryNowBorderColor: ULong,
    val tryNowDisabledColor: ULong,
    val tryNowBg: BrushFactory,

    val experienceTextColor: ULong,
    val experienceIconRes: Int?,
    val experienceNow: CollusionBettingRequest,

    val tryNowCornerRadius: Float,
    val tryNowPaddingH: Float,
    val tryNowPaddingV: Float
)
