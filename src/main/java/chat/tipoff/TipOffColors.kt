package chat.tipoff

import androidx.compose.ui.graphics.Color
import app.theme3.GameTheme

/** The report sheet's colours under the names it reads them by: its divider lines and the notice text. */
class TipOffColors(val divider: Color, val textSecondary: Color)

val GameTheme.extended: TipOffColors get() = TipOffColors(dividerColor, textSecondary)
