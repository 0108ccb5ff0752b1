package theme

import app.theme3.ThemeState

/** Whether the dark scheme is in use; read in composition, it recomposes when the theme switches. */
fun isDark(): Boolean = ThemeState.darkTheme
