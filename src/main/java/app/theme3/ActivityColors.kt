package app.theme3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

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

/** A selectable item's colours: its [background] and [content] when selected, [primary] its indicator. */
class ItemStyle(val background: Color, val content: Color, val primary: Color, val color: Color) {
    val brush: Brush get() = SolidColor(background)
}

/** The selected tab or item of the activity pages' tab rows. */
val GameTheme.itemStyle: ItemStyle get() = ItemStyle(selected, onPrimary, primary, textPrimary)

/** An unselected tab's label. */
val GameTheme.textStyle: Color get() = textSecondary

/** The VIP page's section background. */
val GameTheme.surfaceVariant: Color get() = cardBackground

/** Secondary text on [surfaceVariant]. */
val GameTheme.onSurfaceVariant: Color get() = textSecondary
