package theme

import androidx.compose.ui.graphics.Color
import app.theme3.GameTheme

/** The VIP promotion bonus panel's venue row: its background, label, venue selector and apply button. */
class VipColors(theme: GameTheme) {
    val rowBackground: Color = theme.stripeBackground
    val labelText: Color = theme.textSecondary
    val selectorBackground: Color = theme.inputBackground
    val selectorText: Color = theme.textSecondary
    val buttonBackground: Color = theme.buttonBackground
    val buttonText: Color = theme.buttonText
}
