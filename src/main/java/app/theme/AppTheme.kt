package app.theme

import app.theme3.GameTheme
import app.theme3.ThemeState

/** The theme in use, as the screens that say AppTheme read it (ThemeState's colour scheme). */
object AppTheme {
    fun get(): AppTheme = this

    val colors: GameTheme get() = ThemeState.colorScheme

    fun colors(): GameTheme = ThemeState.colorScheme
}
