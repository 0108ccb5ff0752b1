package app.theme3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravitro.api.site

object ThemeState {
    var darkTheme by mutableStateOf(true)

    /**
     * First access to ThemeState reads site.colorSchemes.light. If that pair never assigned light,
     * initialisation throws.
     */
    @get:JvmName("colorSchemeValueOf")
    var colorScheme by mutableStateOf<GameTheme>(site.colorSchemes.light)

    /**
     * Reading through .value inside a composable subscribes it to later changes.
     */
    val colorSchemeValue: GameTheme
        get() = colorScheme

    val darkThemeValue: Boolean
        get() = darkTheme

    /** The scheme in use, under the other names the screens read it by. */
    val current: GameTheme get() = colorScheme
    val theme: GameTheme get() = colorScheme
    fun current(): GameTheme = colorScheme
    fun colors(): GameTheme = colorScheme
    fun getColorScheme(): GameTheme = colorScheme
    fun isDark(): Boolean = darkTheme
}

/** The colours of the scheme in use (light or dark); read in composition, it follows a switch. */
fun themeColors(): GameTheme = ThemeState.colorScheme
