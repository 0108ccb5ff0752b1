package theme

import m1.AnimationEffectLambda

/**
 * headerBrush may be null; text and icon colours are always supplied.
 */
class HeaderColors(
    val headerBrush: AnimationEffectLambda?,
    val headerTextColor: ULong,
    val headerIconColor: ULong
)
