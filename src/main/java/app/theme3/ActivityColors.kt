package app.theme3

import androidx.compose.ui.graphics.Color

// Role colours the activity pages (check-in) name, on the theme's own colours.

/** Text on the gold bonus labels. */
val GameTheme.bonusTextColor: Color get() = Color(0xFF4F3108)

/** Background of a table's highlighted (first) column. */
val GameTheme.highlightBackground: Color get() = highlight.copy(alpha = 0.12f)

/** The selected day's title. */
val GameTheme.warnF: Color get() = warning

/** Text on the check-in panel. */
val GameTheme.popBg: Color get() = textPrimary

/** The check-in panel's background. */
val GameTheme.primaryBg: Color get() = cardBackground
