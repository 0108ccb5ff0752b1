package theme

import app.theme3.GameTheme
import app.theme3.ThemeState

/** The colours of the scheme in use (light or dark); read in composition, it follows a switch. */
fun appColors(): GameTheme = ThemeState.colorScheme

fun currentTheme(): GameTheme = ThemeState.colorScheme
