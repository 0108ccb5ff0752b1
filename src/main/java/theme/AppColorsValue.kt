package theme

import app.theme3.GameTheme
import app.theme3.ThemeState

/** appColors as a value, the way the invite dialog reads it. */
val appColors: GameTheme get() = ThemeState.colorScheme
