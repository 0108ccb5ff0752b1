package app.theme3

import androidx.compose.runtime.mutableStateOf
import com.dravitro.api.site

object ThemeState {
    val darkTheme = mutableStateOf(true)

    /**
     * First access to ThemeState reads site.colorSchemes.light. If that pair never assigned light,
     * initialisation throws.
     */
    val colorScheme = mutableStateOf<GameTheme>(site.colorSchemes.light)

    /**
     * Reading through .value inside a composable subscribes it to later changes.
     */
    val colorSchemeValue: GameTheme
        get() = colorScheme.value

    val darkThemeValue: Boolean
        get() = darkTheme.value
}
