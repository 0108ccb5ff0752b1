package app.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** The venue list's colours (from the scheme in use) and its category tabs' sizes. */
object ColorTokens {
    val primary: Color get() = ThemeState.colorScheme.textPrimary
    val secondary: Color get() = ThemeState.colorScheme.textSecondary
    val subText: Color get() = ThemeState.colorScheme.secondaryText
    val accent: Color get() = ThemeState.colorScheme.accentText
    val selected: Color get() = ThemeState.colorScheme.selectedText
    val cardBackground: Color get() = ThemeState.colorScheme.cardBackground
    /** The bet cart's count badge. */
    val cartBadge: Color = Color(0xFFF2374B)

    val sizes = Sizes

    object Sizes {
        val tabHeight: Dp = 28.dp
        val tabIconSize: Dp = 16.dp
        val tabTextSize: TextUnit = 14.sp
    }
}
