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
    var colorScheme by mutableStateOf<GameTheme>(site.colorSchemes.light)

    /**
     * Reading through .value inside a composable subscribes it to later changes.
     */
    val colorSchemeValue: GameTheme
        get() = colorScheme

    val darkThemeValue: Boolean
        get() = darkTheme
}
