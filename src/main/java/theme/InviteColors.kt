/*
 * Holds the brushes and colours for invite content: icon, selected tab, text, background, border,
 * title and subtitle.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class InviteColors(
    val inviteIconBrush: Brush,
    val tabSelectedBrush: Brush,
    val inviteTextColor: Color,
    val inviteBgColor: Color,
    val inviteBorderColor: Color,
    val inviteTitleColor: Color,
    val inviteSubColor: Color
)
