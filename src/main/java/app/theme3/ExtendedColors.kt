package app.theme3

import androidx.compose.ui.unit.dp

/**
 * The roles the screens read under `colorScheme.extended` (bet records, deposit, the welfare filter,
 * the chat report sheet), each one of the theme's roles.
 */
class ExtendedColors(theme: GameTheme) {
    val accent = theme.accent
    val highlight = theme.accent
    val iconTint = theme.iconTint
    val success = theme.success
    val failure = theme.failure
    val profit = theme.success
    val loss = theme.failure
    val warning = theme.warning
    val border = theme.border
    val divider = theme.dividerColor
    val textSecondary = theme.textSecondary
    val buttonBackground = theme.buttonBackground
    val buttonText = theme.buttonTextColor
    val buttonWidth = 347.dp
    val buttonMinWidth = 200.dp
}
