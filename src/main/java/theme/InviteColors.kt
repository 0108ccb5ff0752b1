package theme

import m1.BrushFactory

/**
 * Both brushes are required factories; the five colours are raw ULong values.
 */
class InviteColors(
    val inviteIconBrush: BrushFactory,
    val tabSelectedBrush: BrushFactory,
    val inviteTextColor: ULong,
    val inviteBgColor: ULong,
    val inviteBorderColor: ULong,
    val inviteTitleColor: ULong,
    val inviteSubColor: ULong
)
