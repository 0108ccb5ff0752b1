package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.GameTheme
import app.theme3.ThemeState

/** The transfer page's wallet card and venue grid, in the colours of [theme]. */
class TransferStyle(theme: GameTheme) {
    val cardBackground: Color = theme.cardBackground
    val textColor: Color = theme.textPrimary
    val buttonBackground: Color = theme.buttonBackground.copy(alpha = 0.1f)
    val accentColor: Color = theme.buttonBackground
    val gridPadding = GridPadding(0.dp, 0.dp, 14.dp)
}

class GridPadding(val start: Dp, val end: Dp, val bottom: Dp)

/** A form's error text and its submit button (enabled, disabled, width). */
class FormStyle(theme: GameTheme) {
    val errorColor: Color = theme.errorText
    val enabledColor: Color = theme.buttonBackground
    val disabledColor: Color = theme.buttonBackground.copy(alpha = 0.5f)
    val buttonWidth: Dp = 347.dp
}

class Palette(theme: GameTheme) {
    val primary: Color = theme.buttonBackground
}

/** The styles of the theme in use, by the parts of a page they colour. */
class AppTheme(theme: GameTheme) {
    val formStyle = FormStyle(theme)
    val palette = Palette(theme)
    val colors: GameTheme = theme
    val accent: Color = theme.accent
}

@Composable
fun appTheme(): AppTheme = AppTheme(ThemeState.colorScheme)
